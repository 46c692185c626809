package com.melritia.shiva.core.error;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Categorías operativas de una condición de error.
 */
@Keep
public enum ErrorCategory {
    /** Condición de red (timeout, DNS, TLS, etc.). */
    NETWORK,
    /** Fallo de análisis de formato. */
    PARSING,
    /** Fallo durante operación de base de datos. */
    DATABASE,
    /** Fallo durante flujo de descarga. */
    DOWNLOAD,
    /** Regla de negocio violada. */
    BUSINESS_LOGIC;

    /**
     * Built once from values(), so getEntries() returns the same list on every call, in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

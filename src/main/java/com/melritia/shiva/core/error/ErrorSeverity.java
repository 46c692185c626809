package com.melritia.shiva.core.error;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Severidad operativa de una condición de error.
 */
@Keep
public enum ErrorSeverity {
    /** Error manejado. */
    HANDLED,
    /** Error de nivel advertencia. */
    WARNING;

    /**
     * Built once from values(), so getEntries() returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

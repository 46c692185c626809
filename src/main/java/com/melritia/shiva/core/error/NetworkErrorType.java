package com.melritia.shiva.core.error;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Clasificación de fallos de red de bajo nivel.
 */
@Keep
public enum NetworkErrorType {
    /** Tiempo agotado. */
    TIMEOUT,
    /** Fallo de resolución DNS. */
    DNS_FAILURE,
    /** Conexión rechazada. */
    CONNECTION_REFUSED,
    /** Certificado TLS expirado. */
    TLS_CERTIFICATE_EXPIRED,
    /** Certificado TLS todavía no válido. */
    TLS_CERTIFICATE_NOT_YET_VALID,
    /** Certificado TLS sin cadena de confianza. */
    TLS_CERTIFICATE_UNTRUSTED,
    /** No se pudo validar identidad remota. */
    TLS_PEER_UNVERIFIED,
    /** Fallo de protocolo TLS. */
    TLS_PROTOCOL_ERROR,
    /** Error TLS no clasificado. */
    TLS_ERROR,
    /** Error HTTP. */
    HTTP_ERROR,
    /** Excepción de E/S no clasificada. */
    UNKNOWN_IO;

    /**
     * Built once from values(), so every getEntries() call shares one list in declaration order;
     * adding a constant extends it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same instance on every call.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

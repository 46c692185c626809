package net.ralmero

import android.net.http.X509TrustManagerExtensions
import app.ui6.ComposeUtil
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A certificate chain cleaner for Android devices, capable of parsing a X.509 certificate chain
 * for a host, using Android's X509TrustManagerExtensions.
 */
class AndroidCertificateChainCleaner constructor(
    /**
     * The X509TrustManager provided by Android.
     */
    private val trustManager: X509TrustManager,
    /**
     * The X509TrustManagerExtensions provided by Android.
     */
    private val extensions: X509TrustManagerExtensions

) : ComposeUtil() {

    /**
     * Given a hostname and a chain of certificates, clean the chain using the
     * Android trust manager extensions.
     *
     * @param hostname The hostname associated with this chain.
     * @param chain    The certificate chain to clean.
     * @return A cleaned certificate chain.
     */
    override fun parseList(hostname: String, chain: List<Certificate>): List<Certificate> {
        // Every element must be an X509Certificate; the cast is unchecked, so a different type
        // fails only when copied into the array.
        @Suppress("UNCHECKED_CAST")
        val objects = (chain as List<X509Certificate>).toTypedArray()
        try {
            // Returns the chain as ordered by the trust manager for this hostname, not the input
            // list.
            val certificates = extensions.checkServerTrusted(objects, "RSA", hostname)
            return certificates
        } catch (ce: CertificateException) {
            val ssl = SSLPeerUnverifiedException(ce.message)
            // SSLPeerUnverifiedException has no cause constructor, so the original exception is
            // attached here.
            ssl.initCause(ce)
            throw ssl
        }
    }

    /**
     * Equality depends only on trustManager identity; extensions are ignored, and hashCode uses
     * the same identity.
     */
    override fun equals(other: Any?) = other is AndroidCertificateChainCleaner && other.trustManager === trustManager

    override fun hashCode() = System.identityHashCode(trustManager)
}

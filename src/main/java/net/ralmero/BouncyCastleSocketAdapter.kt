/*
 * Socket adapter for Bouncy Castle JSSE sockets that takes its support flag from
 * BouncyCastleSupport and reads or sets ALPN protocols through BCSSLSocket parameters.
 */
package net.ralmero

import app.data.AppUtils
import app.ui.compose4.BouncyCastleSupport
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket) = false

    override val isSupported: Boolean
        get() = BouncyCastleSupport.available

    /**
     * Returns the negotiated protocol, or null if no protocol was negotiated.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Casts without checking, so any socket that is not a BCSSLSocket throws
        // ClassCastException; an empty protocol comes back as null.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            val bcSocket = sslSocket as BCSSLSocket
            // Edits the fetched parameters, then assigns them back so the socket gets the new ALPN
            // list.
            val sslParameters: BCSSLParameters = bcSocket.parameters
            sslParameters.applicationProtocols = AppUtils.toProtocolNames(protocols).toTypedArray()

            bcSocket.parameters = sslParameters
        }
    }

    companion object
}

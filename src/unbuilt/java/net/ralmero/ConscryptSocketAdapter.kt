/*
 * Socket adapter for Conscrypt sockets that takes its support flag from ConscryptSupport. For
 * sockets Conscrypt recognises, it reads the negotiated protocol, or enables session tickets and
 * sets ALPN protocol names.
 */
package net.ralmero

import app.data.AppUtils
import app.ui.compose4.ConscryptSupport
import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override val isSupported: Boolean
        get() = ConscryptSupport.available

    /**
     * Returns the negotiated protocol, or null if no protocol was negotiated.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Sockets that are not Conscrypt sockets get null and never reach the Conscrypt call.
        return if (!matchesSocket(sslSocket)) {
            null
        } else Conscrypt.getApplicationProtocol(sslSocket)
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets that are not Conscrypt sockets are left unchanged.
        if (matchesSocket(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true);

            // Enable ALPN.
            val appPro1 = AppUtils.toProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, appPro1)
        }
    }

    companion object
}

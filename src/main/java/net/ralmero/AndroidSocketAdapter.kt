/*
 * Socket adapter that uses the platform SSLSockets API to recognise sockets, read the negotiated
 * ALPN protocol, and enable session tickets and set ALPN protocol names.
 */
package net.ralmero

import android.net.ssl.SSLSockets
import android.os.Build
import app.data.AppUtils
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    /**
     * SSLSockets exists only from API level 29, so older devices report unsupported.
     */
    override val isSupported: Boolean
        get() = AppUtils.deviceIsAndroid() && Build.VERSION.SDK_INT >= 29

    /** Returns the negotiated ALPN protocol, or null for no protocol.  */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val selected = sslSocket.applicationProtocol
        // An empty protocol string is treated as no protocol.
        return if (selected != null && selected != "") selected else null
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            // Enable session tickets.
            SSLSockets.setUseSessionTickets(socket, true)

            // getSSLParameters returns a copy, so the edited parameters must be assigned back to
            // take effect.
            val sslParameters = socket.getSSLParameters();
            sslParameters.applicationProtocols = AppUtils.toProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Wrapped so that callers handling I/O failures also catch the platform's argument
            // errors.
            throw IOException("Android internal error", iae)
        }
    }
}

package net.ralmero

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

/** One TLS socket kind the client can configure for ALPN; members are those the adapters implement. */
interface SocketAdapter {
    val isSupported: Boolean

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}

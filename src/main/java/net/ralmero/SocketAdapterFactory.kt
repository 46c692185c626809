package net.ralmero

import javax.net.ssl.SSLSocket

/** Makes the [SocketAdapter] for the sockets it matches (used by [DelegatingSocketAdapter]). */
interface SocketAdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun create(sslSocket: SSLSocket): SocketAdapter
}

/*
 * Adapter that defers to a single SocketAdapter, built by the factory for the first socket the
 * factory matches, and reuses it for all later sockets.
 */
package net.ralmero

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

/**
 * A [SocketAdapter] that delegates calls to the adapter its factory creates for the first matching socket.
 */
class DelegatingSocketAdapter constructor(
    private val factory: SocketAdapterFactory
) : SocketAdapter {

    /**
     * Null until a matching socket is seen; while null, both protocol calls do nothing and return
     * null.
     */
    private var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = factory.matchesSocket(sslSocket)

    override val isSupported: Boolean
        get() = true

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }


    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized so concurrent first calls build one delegate; once set, it is returned without
     * checking the socket.
     */
    @Synchronized
    fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && factory.matchesSocket(sslSocket)) {
            delegate = factory.create(sslSocket)
        }
        return delegate
    }
}

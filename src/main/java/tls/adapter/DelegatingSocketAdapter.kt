/*
 * Picks a socket adapter lazily: the first socket the selector accepts creates the delegate, and
 * every later call reuses that one delegate, whatever the socket.
 */
package tls.adapter

import java.io.IOException

import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(val selector: SocketAdapterSelector) : SocketAdapter {
    var delegate: SocketAdapter? = null

    override fun isSupported(): Boolean = true

    override fun isSupportedSocket(socket: SSLSocket): Boolean = selector.isSupportedSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? = findDelegate(socket)?.getSelectedProtocol(socket)

    @Throws(IOException::class)
    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        findDelegate(socket)?.configureTls(socket, hostname, protocols)
    }

    @Synchronized
    fun findDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && selector.isSupportedSocket(sslSocket)) {
            delegate = selector.create(sslSocket)
        }

        return delegate
    }
}

/*
 * Adapts Conscrypt sockets: each call first checks that the socket is a Conscrypt one, then either
 * reads the negotiated ALPN protocol or turns on session tickets and sets the ALPN list. For any
 * other socket it returns null or does nothing.
 */
package tls.adapter

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

import tls.platform.ConscryptSupport
import tls.util.PlatformUtils

/**
 * Socket adapter that uses Conscrypt to configure ALPN and session tickets.
 */
class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = ConscryptSupport.isAvailable

    override fun isSupportedSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (isSupportedSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        if (isSupportedSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            // Protocol objects become plain names through alpnProtocolNames before being handed
            // over as an array.
            Conscrypt.setApplicationProtocols(
                socket,
                PlatformUtils.alpnProtocolNames(protocols).toTypedArray(),
            )
        }
    }

    companion object {
        val FACTORY: ConscryptSocketAdapterFactory = ConscryptSocketAdapterFactory()
    }
}

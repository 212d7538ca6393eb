/*
 * Adapts Bouncy Castle JSSE sockets: support depends on whether the provider is available, the
 * negotiated ALPN protocol is read from the socket, and configuration writes ALPN names into the
 * socket parameters. The companion keeps one shared factory instance.
 */
package tls.adapter

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

import tls.platform.BouncyCastleSupport
import tls.util.PlatformUtils

/**
 * Socket adapter that uses Bouncy Castle JSSE to configure ALPN.
 */
class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = BouncyCastleSupport.isAvailable

    override fun isSupportedSocket(socket: SSLSocket): Boolean = false

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Expects a BCSSLSocket, so any other socket makes the cast throw ClassCastException; an
        // empty protocol string is reported as null.
        val protocol = (socket as BCSSLSocket).applicationProtocol
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        if (isSupportedSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val parameters = bcSocket.parameters
            parameters.applicationProtocols = PlatformUtils.alpnProtocolNames(protocols).toTypedArray()
            bcSocket.parameters = parameters
        }
    }

    companion object {
        val FACTORY: BouncyCastleSocketAdapterFactory = BouncyCastleSocketAdapterFactory()
    }
}

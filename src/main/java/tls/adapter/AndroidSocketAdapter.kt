package tls.adapter

import android.net.ssl.SSLSockets
import android.os.Build

import java.io.IOException

import javax.net.ssl.SSLSocket

import tls.util.PlatformUtils

/**
 * Socket adapter for modern Android devices.
 * 
 * Uses android.net.ssl.SSLSockets (API 29+) to:
 * - Enable session tickets
 * - Set ALPN protocols
 */
class AndroidSocketAdapter : SocketAdapter {
    /**
     * SSLSockets exists only from API 29, so the version check has to pass before any other method
     * of this adapter touches that class.
     */
    override fun isSupported(): Boolean =
        PlatformUtils.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q // API 29

    override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    /**
     * An empty string means the handshake finished without agreeing on a protocol, and null means
     * it has not finished yet. Both come back as null.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        return if (protocol == null || protocol == "") null else protocol
    }

    @Throws(IOException::class)
    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            
            // ALPN configuration - protocol names converted to strings for Android API
            val parameters = socket.sslParameters
            parameters.applicationProtocols = PlatformUtils.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = parameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }
}

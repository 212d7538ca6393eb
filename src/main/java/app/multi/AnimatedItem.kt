package app.multi

import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Resolves the DNS-over-HTTPS host itself ([dnsHostname]) to the fixed bootstrap [addresses];
 * any other host is refused.
 */
class AnimatedItem : Dns {
    var dnsHostname: String = ""
    var addresses: List<InetAddress> = emptyList()

    override fun lookup(hostname: String): List<InetAddress> {
        if (hostname != dnsHostname) {
            throw UnknownHostException("BootstrapDns called for $hostname instead of $dnsHostname")
        }
        return addresses
    }
}

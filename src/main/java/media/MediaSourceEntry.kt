package media

import okhttp3.Dns
import java.net.InetAddress

/** The returned client's DNS: every lookup goes to the DNS-over-HTTPS [resolver]. */
class MediaSourceEntry(private val resolver: Dns) : Dns {
    override fun lookup(hostname: String): List<InetAddress> = resolver.lookup(hostname)
}

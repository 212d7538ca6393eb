package server

import java.io.ByteArrayOutputStream
import java.util.Base64

/**
 * Stand-in for the DNS-over-HTTPS server (RFC 8484, GET `?dns=` or POST): every A question is answered with
 * the stand-ins' address, so that each host the app asks for reaches the stand-in servers; other types get no answer.
 */
object DnsOverHttps {

    fun handle(exchange: Exchange) {
        val query = if (exchange.method == "POST") exchange.body else Base64.getUrlDecoder().decode(exchange.params["dns"])
        exchange.send(200, "application/dns-message", answer(query))
    }

    fun answer(query: ByteArray): ByteArray {
        // The question: name labels from offset 12 up to the zero byte, then type and class.
        var end = 12
        while (query[end].toInt() != 0) end += (query[end].toInt() and 0xff) + 1
        end += 5
        val type = ((query[end - 4].toInt() and 0xff) shl 8) or (query[end - 3].toInt() and 0xff)
        val out = ByteArrayOutputStream()
        out.write(query, 0, 2)
        out.write(byteArrayOf(0x81.toByte(), 0x80.toByte(), 0, 1, 0, if (type == 1) 1 else 0, 0, 0, 0, 0))
        out.write(query, 12, end - 12)
        if (type == 1) {
            // name as a pointer to the question, type A, class IN, TTL 60, 4 bytes of address
            out.write(byteArrayOf(0xc0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4))
            out.write(java.net.InetAddress.getByName(StubServers.address).address)
        }
        return out.toByteArray()
    }
}

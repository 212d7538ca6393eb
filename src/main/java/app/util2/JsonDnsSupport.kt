/*
 * Provides guards for JSON-only serializers and a factory for an HTTP client whose lookups go
 * through DNS over HTTPS. createClient builds three clients in a chain. First is a bootstrap
 * client with short timeouts and no redirects. Second is a copy of it that shares its dispatcher
 * and connection pool and adds an interceptor holding fixed addresses for the DoH host. Third is
 * the returned client, whose first interceptor gets a DnsOverHttps resolver built on that copy.
 * The two guards only type-check codec objects and fail fast.
 */
package app.util2

import app.multi.AnimatedItem
import codec.Decoder
import codec.Encoder
import com.google.android.gms.internal.ads.sd_2
import decoding.JsonDecoder
import doh.DnsOverHttps
import encoding.JsonEncoder
import http.HttpClient
import http.HttpClientBuilder
import http.HttpUrl
import http.Interceptor
import http.Protocol
import media.MediaSourceEntry
import netutil.Timeouts
import java.net.InetAddress

object JsonDnsSupport {
    /**
     * Returns nothing on success; any encoder that is not a JsonEncoder fails with
     * IllegalStateException naming its runtime class.
     */
    fun requireJsonEncoder(encoder: Encoder) {
        if (encoder as? JsonEncoder == null) {
            throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got " + encoder::class)
        }
    }

    /**
     * Unlike the encoder check, this returns the decoder already cast, so callers can make
     * JSON-specific calls without a second cast.
     */
    fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
        val jsonDecoder = if (decoder is JsonDecoder) decoder else null
        return jsonDecoder
            ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got " + decoder::class)
    }

    /**
     * The given interceptors are appended after the resolver interceptor, in list order; an empty
     * list yields a client whose only added interceptor is the resolver one.
     */
    fun createClient(interceptor: List<Interceptor>): HttpClient {
        val builder = HttpClientBuilder()
        builder.addInterceptor(Protocol.DEFAULT)
        // All three bootstrap timeouts are 10, passed through Timeouts.toTimeout, so a stalled
        // resolver request gives up well before the 60 used on the returned client.
        builder.readTimeout =
            Timeouts.toTimeout(10L)
        builder.writeTimeout =
            Timeouts.toTimeout(10L)
        builder.connectTimeout =
            Timeouts.toTimeout(10L)
        // Redirects are off for the DoH traffic, and the copy below inherits this, so a DoH
        // response that redirects is not followed.
        builder.followSslRedirects = false
        builder.followRedirects = false
        builder.retryOnConnectionFailure = true
        val bootstrapDns = HttpClient(builder)

        val urlBuilder = sd_2(1)
        urlBuilder.g(null, "https://dns.google/dns-query")
        // The host of this URL is what the bootstrap interceptor below is told to resolve from the
        // fixed addresses.
        val dnsUrl: HttpUrl = urlBuilder.c()
        // getByName parses literal IP strings without a lookup, so these addresses need no DNS.
        // The system property "garraro.doh.bootstrap" (comma-separated addresses, e.g. 127.0.0.1)
        // replaces the two fixed addresses, so runs and tests can point DoH at a local server.
        val bootstrapAddresses: List<InetAddress> =
            System.getProperty("garraro.doh.bootstrap")?.split(",")?.map { InetAddress.getByName(it.trim()) }
                ?: listOf(InetAddress.getByName("8.8.8.8"), InetAddress.getByName("8.8.4.4"))

        // Copies every setting of the bootstrap client field by field; sharing the dispatcher and
        // connection pool means both clients use the same threads and pooled connections, and the
        // one interceptor added below is the only difference.
        val dohBuilder = HttpClientBuilder()
        dohBuilder.dispatcher = bootstrapDns.dispatcher
        dohBuilder.connectionPool = bootstrapDns.connectionPool
        dohBuilder.interceptors.addAll(bootstrapDns.interceptors)
        dohBuilder.networkInterceptors.addAll(bootstrapDns.networkInterceptors)
        dohBuilder.eventListenerFactory = bootstrapDns.eventListenerFactory
        dohBuilder.retryOnConnectionFailure = bootstrapDns.retryOnConnectionFailure
        dohBuilder.authenticator = bootstrapDns.authenticator
        dohBuilder.followSslRedirects = bootstrapDns.followSslRedirects
        dohBuilder.followRedirects = bootstrapDns.followRedirects
        dohBuilder.cookieJar = bootstrapDns.cookieJar
        dohBuilder.cache = bootstrapDns.cache
        dohBuilder.dns = bootstrapDns.dns
        dohBuilder.proxy = bootstrapDns.proxy
        dohBuilder.proxySelector = bootstrapDns.proxySelector
        dohBuilder.proxyAuthenticator = bootstrapDns.proxyAuthenticator
        dohBuilder.socketFactory = bootstrapDns.socketFactory
        dohBuilder.sslSocketFactory = bootstrapDns.sslSocketFactory
        dohBuilder.certificateChainCleaner = bootstrapDns.certificateChainCleaner
        dohBuilder.hostnameVerifier = bootstrapDns.hostnameVerifier
        dohBuilder.certificatePinner = bootstrapDns.certificatePinner
        dohBuilder.routeDatabase = bootstrapDns.routeDatabase
        dohBuilder.callTimeout = bootstrapDns.callTimeout
        dohBuilder.connectTimeout = bootstrapDns.connectTimeout
        dohBuilder.readTimeout = bootstrapDns.readTimeout
        dohBuilder.writeTimeout = bootstrapDns.writeTimeout
        dohBuilder.pingInterval = bootstrapDns.pingInterval
        dohBuilder.minWebSocketMessageSize = bootstrapDns.minWebSocketMessageSize
        dohBuilder.maxWebSocketMessageSize = bootstrapDns.maxWebSocketMessageSize

        // Resolves the DoH host itself through the fixed bootstrap addresses
        val bootstrapResolver = AnimatedItem()
        bootstrapResolver.dnsHostname = dnsUrl.host
        bootstrapResolver.addresses = bootstrapAddresses
        // Added after the interceptors copied from the bootstrap client, so it sits last in this
        // client's interceptor list.
        dohBuilder.addInterceptor(bootstrapResolver)

        val dohBootstrapClient = HttpClient(dohBuilder)

        // The resolver is built on dohBootstrapClient, the client that carries the fixed-address
        // interceptor, and on the DoH URL whose host that interceptor handles.
        val dohResolver = DnsOverHttps(dohBootstrapClient, dnsUrl)
        val clientBuilder = HttpClientBuilder()
        // The resolver reaches the returned client only through this interceptor, added ahead of
        // the caller's ones; no connect timeout is set on this builder, so it keeps the builder's
        // default.
        clientBuilder.addInterceptor(MediaSourceEntry(dohResolver))
        clientBuilder.readTimeout = Timeouts.toTimeout(60L)
        clientBuilder.writeTimeout = Timeouts.toTimeout(60L)
        // The ping interval uses 60, the same value as the read and write timeouts.
        clientBuilder.pingInterval = Timeouts.toTimeout(60L)
        interceptor.forEach { clientBuilder.interceptors.add(it) }
        return HttpClient(clientBuilder)
    }
}

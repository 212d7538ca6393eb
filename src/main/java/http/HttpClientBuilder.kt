/*
 * Collects an OkHttp client's settings in mutable fields that HttpClient(builder) copies into an
 * OkHttpClient.Builder before building. The fields are read once at build time, so later changes
 * do not reach a client already built.
 */
package http

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.tls.CertificateChainCleaner
import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

/**
 * The settings of an OkHttp client as open fields; [HttpClient] builds the client from them.
 * A null field keeps OkHttp's default. Timeouts are in milliseconds.
 */
class HttpClientBuilder {
    var dispatcher: Dispatcher? = null
    var connectionPool: ConnectionPool? = null
    /**
     * Handed to the builder in list order, which becomes the order the interceptors run in the
     * chain.
     */
    val interceptors: MutableList<Interceptor> = ArrayList()
    val networkInterceptors: MutableList<Interceptor> = ArrayList()
    var eventListenerFactory: EventListener.Factory? = null
    var retryOnConnectionFailure: Boolean = true
    var authenticator: Authenticator? = null
    var followRedirects: Boolean = true
    var followSslRedirects: Boolean = true
    var cookieJar: CookieJar? = null
    /**
     * Always handed on, so null here means a client with no response cache.
     */
    var cache: Cache? = null
    var dns: Dns? = null
    /**
     * Always handed on; OkHttp takes a null proxy to mean the proxySelector decides.
     */
    var proxy: Proxy? = null
    var proxySelector: ProxySelector? = null
    var proxyAuthenticator: Authenticator? = null
    var socketFactory: SocketFactory? = null
    var sslSocketFactory: SSLSocketFactory? = null
    var certificateChainCleaner: CertificateChainCleaner? = null
    var hostnameVerifier: HostnameVerifier? = null
    var certificatePinner: CertificatePinner? = null
    var routeDatabase: RouteDatabase? = null
    /**
     * Zero means no timeout for whole calls in OkHttp; pingInterval's zero likewise sends no
     * pings.
     */
    var callTimeout: Int = 0
    var connectTimeout: Int = 10_000
    var readTimeout: Int = 10_000
    var writeTimeout: Int = 10_000
    var pingInterval: Int = 0
    var minWebSocketMessageSize: Long = 1024L
    var maxWebSocketMessageSize: Long? = null

    fun addInterceptor(interceptor: Interceptor): HttpClientBuilder {
        interceptors += interceptor
        return this
    }

    /** A resolver given here becomes the client's DNS. */
    fun addInterceptor(dns: Dns): HttpClientBuilder {
        // Replaces any earlier resolver, so the last one given wins.
        this.dns = dns
        return this
    }
}

package http

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** OkHttp's client under the name JsonDnsSupport uses. */
typealias HttpClient = OkHttpClient

/**
 * Builds the client from the settings held in [builder]. Settings OkHttp derives itself when
 * they are left alone (TLS socket factory, certificate chain cleaner, route database) are not
 * handed on: every builder here copies them from a default client, which has the same ones.
 */
fun HttpClient(builder: HttpClientBuilder): OkHttpClient {
    val b = OkHttpClient.Builder()
    builder.dispatcher?.let { b.dispatcher(it) }
    builder.connectionPool?.let { b.connectionPool(it) }
    builder.interceptors.forEach { b.addInterceptor(it) }
    builder.networkInterceptors.forEach { b.addNetworkInterceptor(it) }
    builder.eventListenerFactory?.let { b.eventListenerFactory(it) }
    b.retryOnConnectionFailure(builder.retryOnConnectionFailure)
    builder.authenticator?.let { b.authenticator(it) }
    b.followRedirects(builder.followRedirects)
    b.followSslRedirects(builder.followSslRedirects)
    builder.cookieJar?.let { b.cookieJar(it) }
    b.cache(builder.cache)
    builder.dns?.let { b.dns(it) }
    b.proxy(builder.proxy)
    builder.proxySelector?.let { b.proxySelector(it) }
    builder.proxyAuthenticator?.let { b.proxyAuthenticator(it) }
    builder.socketFactory?.let { b.socketFactory(it) }
    builder.hostnameVerifier?.let { b.hostnameVerifier(it) }
    builder.certificatePinner?.let { b.certificatePinner(it) }
    b.callTimeout(builder.callTimeout.toLong(), TimeUnit.MILLISECONDS)
    b.connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
    b.readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
    b.writeTimeout(builder.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
    b.pingInterval(builder.pingInterval.toLong(), TimeUnit.MILLISECONDS)
    b.minWebSocketMessageToCompress(builder.minWebSocketMessageSize)
    return b.build()
}

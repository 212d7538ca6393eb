package app.network

import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

// OkHttp members under the names RequestInterceptor uses.

internal val Interceptor.Chain.request: Request get() = request()

internal fun Request.toBuilder(): Request.Builder = newBuilder()

/** The request's tags by type (Retrofit puts its Invocation there). */
internal val Request.tags: Map<Class<*>, Any> get() = RequestTags.of(this)

/** Write-only: sets the url of the request being built. */
internal var Request.Builder.url: HttpUrl?
    get() = null
    set(value) { url(value!!) }

/** A copy of the whole body, so the response itself stays readable by the caller. */
internal fun Response.requireBody(): ResponseBody = peekBody(Long.MAX_VALUE)

internal fun ResponseBody.text(): String = string()

/** j(name, value) sets the query parameter; c() builds the url. */
internal fun HttpUrl.Builder.j(name: String, value: String?): HttpUrl.Builder = setQueryParameter(name, value)

internal fun HttpUrl.Builder.c(): HttpUrl = build()

// Write-only response builder fields.
internal var Response.Builder.request: Request?
    get() = null
    set(value) { request(value!!) }

internal var Response.Builder.handshake: Handshake?
    get() = null
    set(value) { handshake(value) }

internal var Response.Builder.sentAtMillis: Long
    get() = 0L
    set(value) { sentRequestAtMillis(value) }

internal var Response.Builder.receivedAtMillis: Long
    get() = 0L
    set(value) { receivedResponseAtMillis(value) }

internal var Response.Builder.body: ResponseBody?
    get() = null
    set(value) { body(value) }

internal val retrofit2.Invocation.method: java.lang.reflect.Method get() = method()

/** The url as text. */
internal val HttpUrl.text: String get() = toString()

internal fun HttpUrl.buildUpon(): HttpUrl.Builder = newBuilder()

/** The form's field names, decoded, in order. */
internal val okhttp3.FormBody.names: List<String> get() = (0 until size).map { name(it) }

internal fun okio.Buffer.readText(): String = readUtf8()

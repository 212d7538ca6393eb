/*
 * Adds behaviour to HTTP calls, with one of four behaviours chosen by the kind passed to
 * RequestInterceptor. Kind 0 adds client headers. Kind 1 retries connection failures with backoff.
 * Kind 2 checks API responses for an expired token, refreshes it and resends the request with the
 * new access_token. Any other kind writes the request and reads the response on the chain's
 * exchange. In kind 2, TokenRefreshLock's lock, condition and refreshing flag are shared by
 * concurrent requests, so that one request refreshes while the others wait, and TokenStore holds
 * the tokens they read and write.
 */
package app.network

import api.ApiClient
import api.ApiErrors
import api.vk.util.ApiException

import auth.TokenStore

import com.google.android.gms.internal.ads.rp

import conn.CountingSink
import conn.CountingSource
import conn.HttpCall
import conn.HttpConnection

import http.Chain
import http.StreamCodec

import invocation.MethodInvocation

import io.DataBuffer

import java.io.IOException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.ThreadLocalRandom

import kotlinx.coroutines.runBlocking

import net.FormContent
import net.HeaderList
import net.HttpInterceptor
import net.HttpResponse
import net.RequestContent
import net.RequestUrl
import net.ResponseBuilder
import net.SourceResponseContent

import ru.torsalia.garraro.api.vk.model.RefreshTokens
import ru.torsalia.garraro.api.vk.model.UsersExchangeToken

import shutdown.ShutdownException

import util.HttpMethods
import util.Json
import util.Streams

/**
 * The kind is fixed at construction. Every value other than 0, 1 and 2 selects the exchange path,
 * which needs chain.exchange to be set.
 */
class RequestInterceptor(@JvmField val kind: Int) : HttpInterceptor {
    override fun intercept(chain: Chain): HttpResponse {
        when (kind) {
            0 -> {
                // The incoming request is not sent. A rebuilt request carrying the two extra
                // headers goes down the chain instead.
                val builder = chain.request.toBuilder()
                builder.header("User-Agent", ApiClient.instance.userAgent())
                builder.header("X-VK-Android-Client", "new")
                return chain.proceed(builder.build())
            }
            1 -> {
                // Retries network failures up to three times with a growing, jittered delay.
                var tryCount = 0
                var maxRetry = 3
                // Delay trace for the three retries: 300, then 600, then 1200 ms, each plus 0–249
                // ms of jitter. The 2000 cap is never reached with maxRetry at 3.
                var nextInterval = 300L
                while (true) {
                    try {
                        return chain.proceed(chain.request)
                    } catch (ex: IOException) {
                        // Only these three failure types are retried. Any other IOException, or
                        // one of these after the third retry, is rethrown unchanged.
                        if (ex is UnknownHostException || ex is ConnectException || ex is SocketTimeoutException) {
                            if (tryCount < maxRetry) {
                                // This blocks the calling thread. An InterruptedException is not
                                // an IOException, so it escapes the catch and ends the loop.
                                Thread.sleep(nextInterval + ThreadLocalRandom.current().nextLong(0, 250))
                                nextInterval *= 2
                                if (nextInterval > 2000) {
                                    nextInterval = 2000
                                }
                                tryCount++
                                continue
                            }
                        }
                        throw ex
                    }
                }
            }
            2 -> {
                var request = chain.request
                // The request is always sent once. The refresh logic below only inspects this
                // response and may replace it.
                var response = chain.proceed(request)
                // The invocation is looked up in the request tags under the MethodInvocation class
                // key. A missing entry gives null.
                val invocation = (request.tags as Map<*, *>)[MethodInvocation::class.java] as MethodInvocation?
                if (invocation?.let { it.method.getAnnotation(NoTokenRefresh::class.java) } == null) {
                    val json = Json.parse(response.requireBody().text())
                    try {
                        val requestUrl = (response.request.url as RequestUrl).text
                        // Only an ApiException from this check leads to a refresh. Without one,
                        // the first response is returned.
                        ApiErrors.check(json)
                    } catch (ex2: ApiException) {
                        val errorCode = ex2.code
                        val errorMessage = ex2.errorMessage ?: ""
                        // Only code 1117 or that phrase in the message triggers a refresh. Any
                        // other ApiException is caught and the original response is returned.
                        if (errorCode == 1117 || errorMessage.contains("access_token has expired")) {
                            var newToken = ""
                            // The refreshing flag is read and written only while this shared lock
                            // is held.
                            val lock = TokenRefreshLock.lock
                            lock.lock()
                            // Only one request refreshes the token; the others wait for it.
                            val waited = try {
                                if (TokenRefreshLock.refreshing) {
                                    // A request that finds a refresh in progress sleeps until it
                                    // is signalled. It then reads the stored token, or an empty
                                    // string if none is stored.
                                    TokenRefreshLock.condition.await()
                                    newToken = TokenStore.token() ?: ""
                                    true
                                } else {
                                    // Setting the flag under the lock makes this request the
                                    // single refresher. Requests arriving later see true and wait.
                                    TokenRefreshLock.refreshing = true
                                    false
                                }
                            } finally {
                                lock.unlock()
                            }
                            if (!waited) {
                                val refreshedToken = try {
                                    val account = TokenStore.exchangeToken
                                    // An exchange token is fetched only when none is stored or the
                                    // stored one is empty. It is then saved, so later refreshes
                                    // skip this step.
                                    if (account == null || account.isEmpty()) {
                                        // runBlocking holds this interceptor thread until the
                                        // suspend call finishes.
                                        val token: UsersExchangeToken = runBlocking { exchangeToken() }
                                        TokenStore.exchangeToken = token.commonToken
                                        token.toString()
                                    }
                                    val result: RefreshTokens = runBlocking { refreshTokens() }
                                    val token = result.token.accessToken
                                    // An empty access token in the refresh result leaves the
                                    // stored token as it was. TokenStore.token() is returned
                                    // either way.
                                    if (token.isNotEmpty()) {
                                        TokenStore.updateToken(token)
                                        TokenStore.accessToken = token
                                    }
                                    TokenStore.token()
                                } catch (t: Throwable) {
                                    // On any failure the flag is cleared and waiters are woken
                                    // before the rethrow. Without this, waiting requests would
                                    // block forever and no later request could start a refresh.
                                    lock.lock()
                                    try {
                                        TokenRefreshLock.refreshing = false
                                        TokenRefreshLock.condition.signalAll()
                                    } finally {
                                        lock.unlock()
                                    }
                                    throw t
                                }
                                // A null stored token leaves newToken as the empty string.
                                if (refreshedToken != null) {
                                    newToken = refreshedToken
                                }
                                // This is the same reset as on failure. The woken waiters then
                                // read the token just stored.
                                lock.lock()
                                try {
                                    TokenRefreshLock.refreshing = false
                                    TokenRefreshLock.condition.signalAll()
                                } finally {
                                    lock.unlock()
                                }
                            }
                            // The first response is closed because it is replaced by the response
                            // to the resent request.
                            response.close()
                            // The method is compared in upper case, so lower-case names also
                            // match. Methods other than GET and POST are resent unchanged.
                            val method = (request.method as String).uppercase(Locale.ROOT)
                            if (method == "GET") {
                                // For GET only the request URL is rebuilt, and the body is left
                                // alone.
                                val urlBuilder = (request.url as RequestUrl).buildUpon()
                                urlBuilder.j("access_token", newToken)
                                val url = urlBuilder.c()
                                val builder = request.toBuilder()
                                builder.url = url
                                request = builder.build()
                            } else if (method == "POST") {
                                val body = request.body as RequestContent?
                                val sb = rp(0)
                                // Records whether the body already had an access_token field, so
                                // the field is added only when it was missing.
                                var replaced = false
                                // Form bodies are walked field by field in order. Any other body
                                // is written to a buffer and parsed as name=value pairs.
                                if (body is FormContent) {
                                    val fieldCount = body.names.size
                                    var index = 0
                                    while (index < fieldCount) {
                                        val fieldName = body.name(index)
                                        val fieldValue = body.value(index)
                                        if (fieldName == "access_token") {
                                            sb.d(fieldName, newToken)
                                            replaced = true
                                        } else {
                                            sb.d(fieldName, fieldValue)
                                        }
                                        index++
                                    }
                                } else {
                                    val buffer = DataBuffer()
                                    if (body != null) {
                                        body.writeTo(buffer)
                                    }
                                    // Trace for "a=1&access_token=old&b": "a=1" is kept,
                                    // access_token takes newToken, and "b" is dropped because it
                                    // splits into one part. A value containing "=" splits into
                                    // three parts and is dropped too.
                                    val params = buffer.readText().split("&")
                                    for (param in params) {
                                        val kv = param.split("=").takeIf { it.size == 2 }
                                        if (kv != null) {
                                            val key = kv[0]
                                            val value = kv[1]
                                            if (key == "access_token") {
                                                sb.d(key, newToken)
                                                replaced = true
                                            } else {
                                                sb.d(key, value)
                                            }
                                        }
                                    }
                                }
                                // Covers bodies that had no access_token field.
                                if (!replaced) {
                                    sb.d("access_token", newToken)
                                }
                                val builder = request.toBuilder()
                                // The rebuilt form replaces the original body, and the method
                                // stays POST.
                                builder.method("POST", FormContent(sb.c as ArrayList<String>, sb.d as ArrayList<String>))
                                request = builder.build()
                            }
                            // The response to the resent request is returned without another error
                            // check. A second expiry is not refreshed again in this call.
                            response = chain.proceed(request)
                        }
                    }
                }
                return response
            }
            else -> {
                // The !! throws a NullPointerException when the chain carries no exchange.
                val exchange = chain.exchange!!
                val call = exchange.call as HttpCall
                val realStream = exchange.codec as StreamCodec
                val connection = exchange.connection as HttpConnection
                val request = chain.request
                val requestBody = request.body as RequestContent?
                val sentRequestMillis = System.currentTimeMillis()
                var responseBuilder: ResponseBuilder? = null
                // Holds a write failure so the response can still be read. If reading also fails,
                // the read error is attached to it as suppressed.
                var sendRequestException: IOException? = null
                try {
                    try {
                        realStream.writeRequestHeaders(request)
                    } catch (e: IOException) {
                        // Each I/O step records its failure on the exchange before rethrowing. The
                        // outer catch reads that record through exchange.failed.
                        exchange.trackFailure(e)
                        throw e
                    }
                    if (HttpMethods.permitsBody(request.method as String) && requestBody != null) {
                        // With Expect: 100-continue, the headers are flushed and the server's
                        // answer is read before the body is sent. A non-null builder means a final
                        // response has already arrived, so the body is skipped.
                        if ("100-continue".equals((request.headers as HeaderList).get("Expect"), ignoreCase = true)) {
                            try {
                                realStream.flushRequest()
                            } catch (e: IOException) {
                                exchange.trackFailure(e)
                                throw e
                            }
                            responseBuilder = exchange.readResponseHeaders(true)
                        }
                        if (responseBuilder == null) {
                            val contentLength = requestBody.contentLength()
                            val sink = realStream.createRequestBody(request, contentLength)
                            val bufferedSink = Streams.bufferSink(CountingSink(exchange, sink, contentLength))
                            requestBody.writeTo(bufferedSink)
                            bufferedSink.close()
                        } else {
                            // The request side is reported done without a body. On a connection
                            // with no multiplexer, no further exchanges are allowed.
                            call.messageDone(exchange, true, false, null)
                            if (connection.multiplexer == null) {
                                realStream.connection().noNewExchanges()
                            }
                        }
                    } else {
                        call.messageDone(exchange, true, false, null)
                    }
                    try {
                        realStream.finishRequest()
                    } catch (e: IOException) {
                        exchange.trackFailure(e)
                        throw e
                    }
                } catch (e: IOException) {
                    // ShutdownException always propagates. Other write errors also propagate
                    // unless exchange.failed is set; in that case they are held and the response
                    // read is still attempted.
                    if (e is ShutdownException) {
                        throw e
                    }
                    if (!exchange.failed) {
                        throw e
                    }
                    sendRequestException = e
                }
                try {
                    // Reuses the builder from the 100-continue step when there is one, and
                    // otherwise reads the headers now. The !! throws if no headers are returned.
                    val builder = responseBuilder ?: exchange.readResponseHeaders(false)!!
                    builder.request = request
                    builder.handshake = connection.handshake
                    builder.sentAtMillis = sentRequestMillis
                    builder.receivedAtMillis = System.currentTimeMillis()
                    var response = builder.build()
                    var responseCode = response.code
                    // An informational response is skipped in favour of the one that follows it.
                    if (responseCode == 100 || responseCode in 102..199) {
                        val nextBuilder = exchange.readResponseHeaders(false)!!
                        nextBuilder.request = request
                        nextBuilder.handshake = connection.handshake
                        nextBuilder.sentAtMillis = sentRequestMillis
                        nextBuilder.receivedAtMillis = System.currentTimeMillis()
                        response = nextBuilder.build()
                        responseCode = response.code
                    }
                    val resultBuilder = response.newBuilder()
                    val body: SourceResponseContent
                    try {
                        val contentTypeHdr = response.header("Content-Type")
                        val contentLength = realStream.reportedContentLength(response)
                        val rawSource = realStream.openResponseBodySource(response)
                        // The body stream is wrapped together with the exchange and the reported
                        // length before it is buffered.
                        val source = CountingSource(exchange, rawSource, contentLength)
                        body = SourceResponseContent(contentTypeHdr, contentLength, Streams.bufferSource(source), 1)
                    } catch (e: IOException) {
                        exchange.trackFailure(e)
                        throw e
                    }
                    resultBuilder.body = body
                    val finalResultResponse = resultBuilder.build()
                    val connHdr = (finalResultResponse.request.headers as HeaderList).get("Connection")
                    // A "Connection: close" header on either the request or the response, in any
                    // case, stops the connection from taking new exchanges.
                    val shouldClose = "close".equals(connHdr, ignoreCase = true) || "close".equals(finalResultResponse.header("Connection"), ignoreCase = true)
                    if (shouldClose) {
                        realStream.connection().noNewExchanges()
                    }
                    // A 204 or 205 whose body length is above zero throws; a length of 0 or -1
                    // passes. For example, a 204 with Content-Length 5 throws ProtocolException.
                    if (responseCode == 204 || responseCode == 205) {
                        val responseBody = finalResultResponse.body
                        if ((responseBody?.contentLength() ?: -1L) > 0L) {
                            throw ProtocolException("HTTP " + responseCode + " had non-zero Content-Length: " + finalResultResponse.body?.contentLength())
                        }
                    }
                    return finalResultResponse
                } catch (e: IOException) {
                    // An earlier write failure takes precedence. It is thrown with this read
                    // failure suppressed inside it.
                    if (sendRequestException != null) {
                        sendRequestException.addSuppressed(e)
                        throw sendRequestException
                    }
                    throw e
                }
            }
        }
    }
}

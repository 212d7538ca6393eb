// Stand-in for OkHttp's internal Exchange (one request/response on a connection); OkHttp's own is not reachable from an interceptor.
package conn

import okhttp3.Response
import java.io.IOException

class HttpExchange(val call: Any, val codec: Any, val connection: Any) {
    var failed: Boolean = false

    fun trackFailure(e: IOException) {
        failed = true
    }

    fun readResponseHeaders(expectContinue: Boolean): Response.Builder? =
        throw IOException("no exchange")
}

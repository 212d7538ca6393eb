package util

import okhttp3.internal.http.HttpMethod

object HttpMethods {
    /** Whether a request with [method] may carry a body (not GET or HEAD). */
    @JvmStatic
    fun permitsBody(method: String): Boolean = HttpMethod.permitsRequestBody(method)
}

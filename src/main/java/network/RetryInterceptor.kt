package network

import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * kind 0 resends a VK call answered with error 6 ("Too many requests per second") after a short
 * pause, at most three times; kind 3 hands every request to [delegate].
 */
class RetryInterceptor(@JvmField val kind: Int, @JvmField val delegate: Any?) : Interceptor {
    constructor() : this(0, null)

    override fun intercept(chain: Interceptor.Chain): Response {
        if (kind == 3) {
            return (delegate as Interceptor).intercept(chain)
        }
        var response = chain.proceed(chain.request())
        var tries = 0
        while (tries < 3 && isTooManyRequests(response)) {
            response.close()
            Thread.sleep(350L * (tries + 1))
            tries++
            response = chain.proceed(chain.request())
        }
        return response
    }

    private fun isTooManyRequests(response: Response): Boolean {
        val type = response.body?.contentType()
        if (type == null || type.subtype != "json") return false
        return try {
            JSONObject(response.peekBody(Long.MAX_VALUE).string()).optJSONObject("error")?.optInt("error_code") == 6
        } catch (e: Exception) {
            false
        }
    }
}

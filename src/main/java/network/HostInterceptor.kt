package network

import api.vk.util.HexUtils
import app.network.Lookup
import auth.TokenStore
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Adds the VK call parameters to requests for the API: those to one of [hosts] or to the
 * configured API domain (HexUtils.token). "v" is the method's @Lookup version or the client's
 * default, "access_token" the stored token; a parameter the request already has is kept.
 */
class HostInterceptor(private val hosts: Set<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val apiHost = HexUtils.token?.substringBefore(':')
        if (url.host !in hosts && url.host != apiHost) {
            return chain.proceed(request)
        }
        val method = request.tag(Invocation::class.java)?.method()
        val params = LinkedHashMap<String, String>()
        params["v"] = method?.getAnnotation(Lookup::class.java)?.value ?: HexUtils.session.apiVersion()
        TokenStore.token()?.let { params["access_token"] = it }

        val body = request.body
        val builder = request.newBuilder()
        if (request.method == "POST" && (body == null || body is FormBody)) {
            val form = FormBody.Builder()
            val present = HashSet<String>()
            if (body is FormBody) {
                for (i in 0 until body.size) {
                    form.addEncoded(body.encodedName(i), body.encodedValue(i))
                    present += body.name(i)
                }
            }
            params.forEach { (name, value) -> if (name !in present && url.queryParameter(name) == null) form.add(name, value) }
            builder.post(form.build())
        } else {
            val urlBuilder = url.newBuilder()
            params.forEach { (name, value) -> if (url.queryParameter(name) == null) urlBuilder.addQueryParameter(name, value) }
            builder.url(urlBuilder.build())
        }
        return chain.proceed(builder.build())
    }
}

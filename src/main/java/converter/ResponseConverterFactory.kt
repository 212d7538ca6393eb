package converter

import api.ApiErrors
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converters for VK answers that are not models. kind 0: a JSONObject result gets the whole
 * answer ({"response": ...}); kind 1: an Int result gets the "response" number. A VK error
 * answer throws ApiException.
 */
class ResponseConverterFactory(@JvmField val kind: Int) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = when {
        kind == 0 && type == JSONObject::class.java -> Converter<ResponseBody, JSONObject> { body -> read(body) }
        kind == 1 && (type == Int::class.javaObjectType || type == Int::class.javaPrimitiveType) ->
            Converter<ResponseBody, Int> { body -> read(body).optInt("response") }
        else -> null
    }

    companion object {
        /** Parses the answer and throws ApiException when it is an error; closes the body. */
        @JvmStatic
        fun read(body: ResponseBody): JSONObject = body.use {
            val json = JSONObject(it.string())
            ApiErrors.check(json)
            json
        }
    }
}

package converter

import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds [model] objects from VK answers through the model's JSONObject constructor: a result of
 * type model gets the "response" object, a List<model> result the "response" array or its
 * "items". Without a model class, it reads iTunes search answers (ItunesConverter).
 */
class ModelConverterFactory(private val model: Class<*>?) : Converter.Factory() {

    constructor() : this(null)

    private val itunes by lazy { app.itunes.ItunesConverter() }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val element = listElement(type)
        if (model == null) {
            return itunes.responseBodyConverter(type, annotations, retrofit)
        }
        if (type == model) {
            return Converter<ResponseBody, Any> { body ->
                // An answer without "response" (the OAuth server's) is the object itself.
                val json = ResponseConverterFactory.read(body)
                when (val response = if (json.has("response")) json.opt("response") else json) {
                    is JSONArray -> create(response.getJSONObject(0))
                    else -> create(response as JSONObject)
                }
            }
        }
        if (element == model) {
            return Converter<ResponseBody, List<Any>> { body ->
                val response = ResponseConverterFactory.read(body).opt("response")
                val items = if (response is JSONObject) response.optJSONArray("items") ?: JSONArray() else response as JSONArray
                (0 until items.length()).map { create(items.getJSONObject(it)) }
            }
        }
        return null
    }

    private fun create(json: JSONObject): Any = model!!.getConstructor(JSONObject::class.java).newInstance(json)

    private fun listElement(type: Type): Type? {
        if (type !is ParameterizedType || type.rawType != List::class.java) return null
        val arg = type.actualTypeArguments[0]
        return if (arg is java.lang.reflect.WildcardType) arg.upperBounds[0] else arg
    }
}

package server

import org.json.JSONObject

/**
 * The VK API stand-in's `execute`: runs code of the one form the app sends, `return API.<method>({<args>});`,
 * as that method's call with the same token; any other code is VK's error 12.
 */
object ExecuteMethod {

    private val single = Regex("""\s*return\s+API\.([\w.]+)\((\{.*\})?\)\s*;?\s*""", RegexOption.DOT_MATCHES_ALL)

    fun register(methods: MutableMap<String, VkApi.Method>) {
        methods["execute"] = VkApi.Method(needsUser = false) { call ->
            val match = single.matchEntire(call.params["code"].orEmpty())
                ?: throw VkApi.Error(12, "Unable to compile code")
            val args = JSONObject(match.groupValues[2].ifEmpty { "{}" })
            val params = HashMap<String, String>()
            for (key in args.keys()) params[key] = args.get(key).toString()
            call.params["access_token"]?.let { params["access_token"] = it }
            VkApi.call(match.groupValues[1], params, call.store)
        }
    }
}

package server

import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the VK API (`https://{api_domain}/method/<name>`): each method registered in [methods] reads or
 * changes the [Store]. A method that needs a user checks the `access_token` parameter: unknown -> error 5,
 * one the data marks expired (`"expired": true`) -> error 1117. Answers are VK's `{"response": ...}` or
 * `{"error": {"error_code", "error_msg", "request_params"}}`.
 */
object VkApi {

    class Method(val needsUser: Boolean = true, val run: (Call) -> Any?)

    /** One method call: its parameters and the user its token stands for (0 without a token). */
    class Call(val name: String, val params: Map<String, String>, val userId: Int, val store: Store) {
        fun str(key: String): String? = params[key]?.takeIf { it.isNotEmpty() }
        fun int(key: String, default: Int = 0): Int = str(key)?.toIntOrNull() ?: default
        fun ints(key: String): List<Int> = str(key)?.split(',')?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
        fun flag(key: String): Boolean = str(key) == "1" || str(key) == "true"
    }

    class Error(val code: Int, message: String) : Exception(message)

    val methods = HashMap<String, Method>()

    init {
        UserMethods.register(methods)
        AudioMethods.register(methods)
        PagesMethods.register(methods)
        MyMusicMethods.register(methods)
        PlaylistMethods.register(methods)
        ExecuteMethod.register(methods)
        SignIn.register(methods)
        BroadcastMethods.register(methods)
        StoryMethods.register(methods)
        SearchMethods.register(methods)
        CatalogMethods.register(methods)
    }

    fun handle(exchange: Exchange) {
        val name = exchange.path.removePrefix("/method/")
        val store = StubServers.store
        val answer = synchronized(store) {
            try {
                JSONObject().put("response", call(name, exchange.params, store) ?: JSONObject.NULL)
            } catch (e: Error) {
                val params = JSONArray().put(JSONObject().put("key", "method").put("value", name))
                JSONObject().put("error", JSONObject().put("error_code", e.code).put("error_msg", e.message).put("request_params", params))
            }
        }
        exchange.sendJson(answer)
    }

    fun call(name: String, params: Map<String, String>, store: Store): Any? {
        val method = methods[name] ?: throw Error(3, "Unknown method passed")
        var userId = 0
        if (method.needsUser) {
            val token = store.token(params["access_token"])
                ?: throw Error(5, "User authorization failed: invalid access_token.")
            if (token.optBoolean("expired")) throw Error(1117, "User authorization failed: access_token has expired.")
            userId = token.optInt("user_id")
        }
        return method.run(Call(name, params, userId, store))
    }
}

/*
 * Signing in without a password takes calls in a fixed order, all tied together by one
 * `auth_sessions` row. `get_anonym_token` first stores a random anonymous token, which the
 * pre-login methods check. `auth.validateAccount` then creates the session under a new sid,
 * recording the user, the login as typed and the caller's anonymous token. An `ecosystem.sendOtp*`
 * call puts a fresh six-digit code on the session and clears `verified`. `ecosystem.checkOtp` sets
 * `verified` and removes the code, so one code passes only once. Finally the OAuth `token` call
 * with grant_type without_password issues an access token only if the session is verified, the
 * anonymous token matches and the login matches apart from case. The OAuth pages run while holding
 * the store's lock.
 */
package server

import java.util.UUID
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for VK's sign-in (a plain stand-in): the OAuth server (`https://{oauth_domain}/`: `get_anonym_token`,
 * `token`, `authorize`, `blank.html`) and the VK API's account methods (`auth.validateAccount`, the `ecosystem.*`
 * code methods, `auth.getExchangeToken`, `auth.refreshTokens`, `auth.getAuthCodeStatus`).
 *
 * A login is a user's `_login` in the data file; `_methods` names the ways its code is sent (first one first,
 * default sms), `_can_skip_password` false asks for `_password` after the code. Each code sent is a new random one,
 * printed to the log and kept in [lastCode] (the host hands it to the user steps as `{code}`); only that code passes.
 * The tokens it issues are the store's tokens, which the VK API stand-in accepts for their user. The web log-in
 * page (`authorize`) stands for a browser already signed in as the data's `web_login.user_id`; QR codes are the
 * data's `qr_codes` (`code`, `user_id`, `status`: 1 waiting, 2 confirmed, 3 cancelled).
 */
object SignIn {

    /** The last code sent, as the user reads it on their phone. */
    @Volatile
    var lastCode: String? = null

    private const val EXPIRES_IN = 86400

    fun handle(exchange: Exchange) {
        val store = StubServers.store
        val p = exchange.params
        synchronized(store) {
            when (exchange.path) {
                "/get_anonym_token" -> {
                    if (p["client_id"].isNullOrEmpty()) {
                        exchange.sendJson(oauthError("invalid_client", "client_id is required"))
                        return
                    }
                    val token = random()
                    store.table("anonym_tokens").add(JSONObject().put("token", token))
                    exchange.sendJson(JSONObject().put("token", token).put("expired_at", System.currentTimeMillis() / 1000 + EXPIRES_IN))
                }
                "/token" -> exchange.sendJson(token(store, p))
                "/authorize" -> {
                    val userId = store.data.optJSONObject("web_login")?.optInt("user_id") ?: 0
                    val redirect = p["redirect_uri"]
                    if (userId == 0 || store.user(userId) == null || redirect == null || p["response_type"] != "token") {
                        exchange.send(200, "text/html; charset=utf-8", "<html><body>Вход недоступен</body></html>".toByteArray())
                        return
                    }
                    val fragment = "access_token=${store.issueToken(userId)}&expires_in=0&user_id=$userId"
                    exchange.send(302, "text/html", ByteArray(0), mapOf("Location" to "$redirect#$fragment"))
                }
                "/blank.html" -> exchange.send(200, "text/html; charset=utf-8", "<html><body></body></html>".toByteArray())
                else -> exchange.send(404, "text/plain", "no such page".toByteArray())
            }
        }
    }

    /** OAuth `token`: grant_type password (login and password) or without_password (a session whose code passed). */
    private fun token(store: Store, p: Map<String, String>): JSONObject {
        val user = when (p["grant_type"]) {
            "password" -> userByLogin(store, p["username"])?.takeIf { it.has("_password") && it.optString("_password") == p["password"] }
                ?: return oauthError("invalid_client", "Username or password is incorrect")
            "without_password" -> {
                val session = session(store, p["sid"])
                if (session == null || !session.optBoolean("verified") || session.optString("anonym") != p["anonymous_token"] ||
                    !session.optString("login").equals(p["username"], ignoreCase = true)) {
                    return oauthError("invalid_request", "The session is not confirmed")
                }
                if (!canSkipPassword(store.user(session.optInt("user_id"))!!)) return oauthError("need_password", "Password required")
                store.user(session.optInt("user_id"))!!
            }
            else -> return oauthError("unsupported_grant_type", "Unsupported grant type")
        }
        val userId = user.optInt("id")
        return JSONObject().put("access_token", store.issueToken(userId)).put("expires_in", EXPIRES_IN).put("user_id", userId)
    }

    fun register(methods: MutableMap<String, VkApi.Method>) {
        methods["auth.validateAccount"] = VkApi.Method(needsUser = false) { call ->
            anonymous(call)
            val login = call.str("login") ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: login is undefined")
            val user = userByLogin(call.store, login)
            val isEmail = '@' in login
            val answer = JSONObject().put("is_email", isEmail).put("is_phone", !isEmail)
            if (user == null) return@Method answer.put("flow_name", "need_registration").put("flow_names", JSONArray().put("need_registration"))
            val sid = random()
            val ways = methodsOf(user)
            call.store.table("auth_sessions").add(
                JSONObject().put("sid", sid).put("user_id", user.optInt("id")).put("login", login).put("anonym", call.str("access_token"))
            )
            answer.put("flow_name", call.str("flow_type") ?: "auth_without_password").put("flow_names", JSONArray().put("auth_without_password"))
                .put("sid", sid)
                .put("next_step", JSONObject().put("verification_method", ways.first()).put("has_another_verification_methods", ways.size > 1))
        }
        for ((name, way) in listOf("Sms" to "sms", "Push" to "push", "Email" to "email", "CallReset" to "callreset")) {
            methods["ecosystem.sendOtp$name"] = VkApi.Method(needsUser = false) { call ->
                anonymous(call)
                val session = session(call.store, call.str("sid")) ?: throw VkApi.Error(104, "Not found: sid is invalid")
                val user = call.store.user(session.optInt("user_id"))!!
                val code = (1..6).map { Random.nextInt(10) }.joinToString("")
                session.put("code", code).put("method", way).put("verified", false)
                lastCode = code
                println("sign-in stand-in: the code for ${session.optString("login")} by $way is $code")
                JSONObject().put("status", 1).put("sid", session.optString("sid")).put("code_length", code.length).put("info", info(user, way))
            }
        }
        methods["ecosystem.getVerificationMethods"] = VkApi.Method(needsUser = false) { call ->
            anonymous(call)
            val session = session(call.store, call.str("sid")) ?: throw VkApi.Error(104, "Not found: sid is invalid")
            val user = call.store.user(session.optInt("user_id"))!!
            val ways = methodsOf(user)
            JSONObject().put("methods", JSONArray().apply {
                ways.forEachIndexed { i, way ->
                    put(JSONObject().put("name", way).put("priority", i).put("timeout", 60).put("info", info(user, way)).put("can_fallback", i < ways.size - 1))
                }
            })
        }
        methods["ecosystem.checkOtp"] = VkApi.Method(needsUser = false) { call ->
            anonymous(call)
            val session = session(call.store, call.str("sid")) ?: throw VkApi.Error(104, "Not found: sid is invalid")
            if (!session.has("code") || session.optString("code") != call.str("code") ||
                !session.optString("login").equals(call.str("login"), ignoreCase = true)) {
                throw VkApi.Error(1110, "Incorrect code")
            }
            session.put("verified", true).remove("code")
            JSONObject().put("sid", session.optString("sid")).put("can_skip_password", canSkipPassword(call.store.user(session.optInt("user_id"))!!))
        }
        methods["auth.getExchangeToken"] = VkApi.Method(needsUser = false) { call ->
            val token = call.store.token(call.str("access_token")) ?: throw VkApi.Error(5, "User authorization failed: invalid access_token.")
            val userId = token.optInt("user_id")
            val common = call.store.find("common_tokens") { it.optInt("user_id") == userId }
                ?: JSONObject().put("token", random()).put("user_id", userId).also { call.store.table("common_tokens").add(it) }
            JSONObject().put("users_exchange_tokens", JSONArray().put(JSONObject().put("user_id", userId).put("common_token", common.optString("token"))))
        }
        methods["auth.refreshTokens"] = VkApi.Method(needsUser = false) { call ->
            val tokens = call.str("exchange_tokens")?.split(',').orEmpty()
            val success = JSONArray()
            val errors = JSONArray()
            tokens.forEachIndexed { index, exchangeToken ->
                val common = call.store.find("common_tokens") { it.optString("token") == exchangeToken }
                if (common == null) {
                    errors.put(JSONObject().put("index", index).put("error", JSONObject().put("error_code", 5).put("error_msg", "invalid exchange token")))
                } else {
                    val userId = common.optInt("user_id")
                    success.put(JSONObject().put("index", index).put("user_id", userId)
                        .put("access_token", JSONObject().put("token", call.store.issueToken(userId)).put("expires_in", EXPIRES_IN)))
                }
            }
            if (success.length() == 0) throw VkApi.Error(5, "User authorization failed: invalid exchange token.")
            JSONObject().put("success", success).put("errors", errors)
        }
        methods["auth.getAuthCodeStatus"] = VkApi.Method(needsUser = false) { call ->
            anonymous(call)
            val qr = call.store.find("qr_codes") { it.optString("code") == call.str("auth_code") }
                ?: throw VkApi.Error(100, "One of the parameters specified was missing or invalid: auth_code is invalid")
            val status = qr.optInt("status", 1)
            val answer = JSONObject().put("status", status)
            if (status == 2) {
                val userId = qr.optInt("user_id")
                answer.put("access_token", call.store.issueToken(userId)).put("expires_in", EXPIRES_IN).put("user_id", userId)
            }
            answer
        }
    }

    /** Methods called before log-in carry an anonymous token from get_anonym_token. */
    private fun anonymous(call: VkApi.Call) {
        val token = call.str("access_token")
        if (call.store.find("anonym_tokens") { it.optString("token") == token } == null) {
            throw VkApi.Error(5, "User authorization failed: invalid access_token.")
        }
    }

    private fun userByLogin(store: Store, login: String?): JSONObject? =
        login?.let { l -> store.find("users") { it.optString("_login").equals(l.trim(), ignoreCase = true) && it.has("_login") } }

    private fun session(store: Store, sid: String?): JSONObject? = sid?.let { s -> store.find("auth_sessions") { it.optString("sid") == s } }

    private fun methodsOf(user: JSONObject): List<String> {
        val array = user.optJSONArray("_methods") ?: return listOf("sms")
        return (0 until array.length()).map { array.getString(it) }.ifEmpty { listOf("sms") }
    }

    private fun canSkipPassword(user: JSONObject) = user.optBoolean("_can_skip_password", true)

    /** Where the code goes, as the code screen shows it: a masked phone, or the e-mail address, or the device. */
    private fun info(user: JSONObject, way: String): String {
        val login = user.optString("_login")
        return when {
            way == "push" -> "VK"
            '@' in login -> login.replaceRange(1, login.indexOf('@').coerceAtLeast(1), "***")
            else -> login.take(2) + " *** *** ** " + login.takeLast(2)
        }
    }

    private fun oauthError(error: String, description: String) = JSONObject().put("error", error).put("error_description", description)

    private fun random() = UUID.randomUUID().toString().replace("-", "")
}

package auth

import app.config.Settings

/** The stored VK tokens (kept in Settings). */
object TokenStore {
    /** The token the API calls carry ("access_token"). */
    var accessToken: String
        get() = Settings.accessToken
        set(value) { Settings.accessToken = value }

    /** The common token used to get fresh access tokens ("common_token"); null while none. */
    var exchangeToken: String?
        get() = Settings.commonToken.ifEmpty { null }
        set(value) { Settings.saveValue(value ?: "", "common_token") }

    /** The current access token, null while none is stored. */
    fun token(): String? = accessToken.ifEmpty { null }

    /** Stores a refreshed access token for the following calls. */
    fun updateToken(token: String) {
        accessToken = token
    }
}

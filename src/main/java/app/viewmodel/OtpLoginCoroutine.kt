/*
 * Finishes a one-time-code login by checking the code with the ecosystem service. If the password
 * can't be skipped it emits ShowPasswordScreen; otherwise it trades the new session for an access
 * token and stores the resulting tokens in Settings. Results go out through the repository's event
 * and phone flows, and any failure is posted to its error.
 */
package app.viewmodel

import api.vk.util.HexUtils
import app.config.Settings
import app.util2.AppServices
import io.appmetrica.analytics.AppMetrica

internal class OtpLoginCoroutine(
    private val login: String,
    private val otpCode: String,
    private val otpSid: String,
    private val hash: String,
    private val repository: AuthRepository,
    private val clientKey: String
) {
    suspend operator fun invoke() {
        try {
            val eco = AppServices.ecosystem
            val body = eco.checkOtp(login, otpCode, otpSid, HexUtils.session.appId(), hash)
            val response = body.getJSONObject("response")
            // ShowPasswordScreen carries the sid from this response, and the flow stops here.
            if (!response.getBoolean("can_skip_password")) {
                repository.mutableEvents.emit(ShowPasswordScreen(hash, clientKey, response.getString("sid")))
                return
            }
            val token = repository.requestAccessToken(
                clientKey, response.getString("sid"), hash
            )
            val auth = AppServices.auth
            // Trades the access token for a common token, which is stored next to the token, user
            // id and expiry.
            val userData = auth.getExchangeToken(1, 0, HexUtils.session.appId(), token.accessToken)
            Settings.saveValue(userData.commonToken, "common_token")
            Settings.accessToken = token.accessToken
            Settings.userId = token.userId
            Settings.saveValue(token.expiresIn, "expires_in")
            repository.phoneState.emit(token.accessToken)
            // Sends a login analytics event tagged with the user id and the otp flow.
            AppMetrica.reportEvent("login", mapOf("user_id" to token.userId, "flow" to "otp"))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including a missing JSON key, is printed and posted to the
            // repository's error.
            repository.mutableError.postValue(e)
        }
    }
}

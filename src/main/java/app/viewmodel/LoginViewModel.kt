package app.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import api.vk.util.HexUtils
import app.config.Settings
import app.flows.ReadOnlyStateFlow
import app.util2.AppServices
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torsalia.garraro.api.vk.model.GetQrCode

/**
 * Log-in state shared by the welcome screens and the token refresh of [app.ui3.ThemedActivity].
 * Errors and the load state are BaseViewModel's error and loading, read by the screens under the
 * names below.
 */
class LoginViewModel : BaseViewModel() {
    /**
     * Errors of the log-in and of authorize(); the same object as mutableError.
     */
    val loginStatus = mutableError
    val errorFlow = error
    val stateFlow = loading

    /**
     * Load state the welcome screen sets when a login is submitted; the same object as
     * mutableLoading.
     */
    val status = mutableLoading

    /**
     * Emits the access token once authorize() has exchanged it; no replay, so a value emitted with
     * no collector is dropped.
     */
    private val accessTokenEvents = MutableSharedFlow<String>()
    val accessToken: SharedFlow<String> = accessTokenEvents.asSharedFlow()

    /**
     * Steps of the login flow for the navigation host: code credentials, the password screen, or a
     * message string.
     */
    val loginEvents = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = loginEvents.asSharedFlow()

    /**
     * The access token of a finished log-in; empty until one succeeds. The welcome screens end the
     * log-in when it holds a non-empty token.
     */
    val messageState = MutableStateFlow<String?>("")
    val messageFlow: StateFlow<String?> = messageState.asStateFlow()

    /**
     * The access token of a log-in finished on the password step; empty until then.
     */
    val restorePasswordState = MutableStateFlow<String?>("")
    val restorePasswordFlow: StateFlow<String?> = restorePasswordState.asStateFlow()

    /**
     * Anonymous token (receipt) of the current log-in attempt; empty until fetchToken() ran.
     */
    val receiptState = MutableStateFlow("")
    val receipt = ReadOnlyStateFlow(receiptState)

    /**
     * Job polling the status of the last scanned QR code; a new scan replaces it.
     */
    var qrJob: Job? = null

    /**
     * Exchanges [token] with auth.getExchangeToken, stores it with the new common token and emits
     * it to [accessToken]. A failure goes to [loginStatus] and leaves the settings unchanged. Runs on
     * the main thread (the request suspends), so the token comes after the collector that
     * ThemedActivity started before this call has subscribed.
     */
    fun authorize(token: String) {
        mutableLoading.value = UiStatus.LOADING
        viewModelScope.launch {
            try {
                val exchange = AppServices.auth.getExchangeToken(1, 0, HexUtils.session.clientId, token)
                Settings.accessToken = token
                Settings.saveValue(exchange.commonToken, "common_token")
                accessTokenEvents.emit(token)
                mutableLoading.postValue(UiStatus.SUCCESS)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableLoading.postValue(UiStatus.ERROR)
                mutableError.postValue(e)
            }
        }
    }

    /**
     * Gets an anonymous token from the OAuth server (get_anonym_token) for the log-in requests made
     * before the user has a token of their own.
     */
    suspend fun fetchToken(): String {
        val session = HexUtils.session
        val json = AppServices.oauthService.getAnonymousToken(
            session.clientId, session.clientSecret, session.apiVersion(), session.clientId, "ru", null
        )
        return json.getString("token")
    }

    /**
     * Logs in with a token the web log-in page returned.
     */
    fun loginWithAccessToken(token: String) {
        mutableLoading.value = UiStatus.LOADING
        viewModelScope.launch(dispatcher) {
            try {
                finishLogin(token, 0, 0)
                messageState.value = token
            } catch (e: Exception) {
                e.printStackTrace()
                mutableLoading.postValue(UiStatus.ERROR)
                mutableError.postValue(e)
            }
        }
    }

    /**
     * Logs in with a QR code from qr.vk.com: polls auth.getAuthCodeStatus for the code (its "q"
     * parameter, or the last path segment) until the user confirms it on the device that shows it,
     * then stores the token. A cancelled code ends with an error.
     */
    suspend fun loginWithQrCode(url: String) {
        try {
            mutableLoading.postValue(UiStatus.LOADING)
            val uri = Uri.parse(url)
            val authCode = uri.getQueryParameter("q") ?: uri.lastPathSegment.orEmpty()
            if (receiptState.value.isEmpty()) {
                receiptState.value = fetchToken()
            }
            while (true) {
                val status = AppServices.auth.getAuthCodeStatus(authCode, receiptState.value, HexUtils.session.clientId)
                when (status.status) {
                    GetQrCode.Status.SUCCESS -> {
                        val token = status.accessToken.orEmpty()
                        finishLogin(token, status.userId ?: 0, status.expiresIn ?: 0)
                        messageState.value = token
                        return
                    }
                    GetQrCode.Status.CANCELED -> throw Exception("QR-код отменён")
                    else -> delay(QR_POLLING_DELAY)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mutableLoading.postValue(UiStatus.ERROR)
            mutableError.postValue(e)
        }
    }

    /**
     * Logs in with the password on the password step (OAuth "token" with grant_type=password).
     */
    fun loginWithPassword(anonymousToken: String, login: String, sid: String, password: String) {
        mutableLoading.value = UiStatus.LOADING
        viewModelScope.launch(dispatcher) {
            try {
                val session = HexUtils.session
                val json = AppServices.oauthService.tokenPassword(
                    "password", session.clientId, session.clientSecret, "", session.apiVersion(),
                    1, login, password, null, 0, 0, null
                )
                if (json.has("error")) {
                    throw Exception(json.optString("error_description", json.optString("error")))
                }
                val token = json.getString("access_token")
                finishLogin(token, json.optInt("user_id"), json.optInt("expires_in"))
                restorePasswordState.value = token
            } catch (e: Exception) {
                e.printStackTrace()
                mutableLoading.postValue(UiStatus.ERROR)
                mutableError.postValue(e)
            }
        }
    }

    /**
     * Sends the user back to the log-in field with [message].
     */
    fun startLogin(message: String) {
        mutableError.postValue(Exception(message))
    }

    /**
     * Stores the token and the user it belongs to; the user id comes from auth.getExchangeToken
     * when the caller has none.
     */
    private suspend fun finishLogin(token: String, userId: Int, expiresIn: Int) {
        val exchange = AppServices.auth.getExchangeToken(1, 0, HexUtils.session.clientId, token)
        Settings.accessToken = token
        Settings.userId = if (userId != 0) userId else exchange.userId
        Settings.saveValue(exchange.commonToken, "common_token")
        Settings.saveValue(expiresIn, "expires_in")
        mutableLoading.postValue(UiStatus.SUCCESS)
    }

    companion object {
        private const val QR_POLLING_DELAY = 2000L

        /**
         * Shows [message] as a log-in error.
         */
        @JvmStatic
        fun showError(viewModel: LoginViewModel, message: String) {
            viewModel.mutableError.value = Exception(message)
        }
    }
}

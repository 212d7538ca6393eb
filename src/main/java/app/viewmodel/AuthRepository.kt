package app.viewmodel

import androidx.lifecycle.viewModelScope
import api.vk.util.ConstantsHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torsalia.garraro.api.vk.model.AccessToken
import ru.torsalia.garraro.api.vk.model.GetVerificationMethods
import ru.torsalia.garraro.api.vk.service.OAuthService
import java.util.Objects

/**
 * Holds auth state. mutableEvents has no replay, so an event emitted with no collector is dropped.
 */
internal class AuthRepository : BaseViewModel() {
    /**
     * Starts empty; the OTP login flow emits the new access token here.
     */
    val phoneState = MutableStateFlow("")
    val phone = phoneState.asStateFlow()
    val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()
    val accountsState = MutableStateFlow(emptyList<Any>())
    val accounts = accountsState.asStateFlow()

    // Exchanges the verified session id for an access token.
    suspend fun requestAccessToken(clientKey: String, sid: String, hash: String): AccessToken {
        // The service is read from ConstantsHolder on each call rather than kept in a field.
        val service: OAuthService = ConstantsHolder.lazy.value as OAuthService
        val token = service.getToken(clientKey = clientKey, sid = sid, hash = hash)
        Objects.toString(token)
        return token
    }

    /** The errors of the code step (the same object as the view model's error). */
    val errors = error

    /** A message the code screen shows as a toast; null shows nothing. */
    val toastMessage = MutableStateFlow<String?>(null)

    /** The verification methods the code screen's method picker offers. */
    val availableMethods = MutableStateFlow(emptyList<GetVerificationMethods.Method>())

    /** Sends the code again by [method] for the log-in session [sid] ([anonymousToken] its receipt). */
    fun requestCode(anonymousToken: String, sid: String, method: GetVerificationMethods.Method) {
        viewModelScope.launch(dispatcher) { OtpSendCoroutine(method, sid, anonymousToken, this@AuthRepository)() }
    }

    /** Steps the code screen is told to take. */
    sealed class AuthEvent {
        class ShowToast : AuthEvent()
        object NavigateToOtpReset : AuthEvent()
        object NavigateToChat : AuthEvent()
        class NavigateToPasswordSetup : AuthEvent()
        object NavigateToRegister : AuthEvent()
        object NavigateToCode : AuthEvent()
    }
}

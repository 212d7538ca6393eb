package app.viewmodel

import api.vk.util.ConstantsHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torsalia.garraro.api.vk.model.AccessToken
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
        val service: OAuthService = ConstantsHolder.oauthService.value
        val token = service.getToken(clientKey = clientKey, sid = sid, hash = hash)
        Objects.toString(token)
        return token
    }
}

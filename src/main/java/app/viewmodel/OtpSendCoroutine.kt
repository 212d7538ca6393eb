/*
 * Asks the ecosystem service to send a new code through the chosen verification method, then tells
 * the code screen which method is now in use.
 */
package app.viewmodel

import api.vk.util.HexUtils
import app.util2.AppServices
import ru.torsalia.garraro.api.vk.model.GetVerificationMethods

internal class OtpSendCoroutine(
    private val method: GetVerificationMethods.Method,
    private val sid: String,
    private val hash: String,
    private val repository: AuthRepository
) {
    suspend operator fun invoke() {
        try {
            // A method name other than these four sends no request, yet the
            // UpdateVerificationMethod event still goes out.
            when (method.name) {
                "callreset" -> AppServices.ecosystem.sendOtpCallReset(sid, HexUtils.session.appId(), hash)
                "sms" -> AppServices.ecosystem.sendOtpSms(sid, HexUtils.session.appId(), hash)
                "push" -> AppServices.ecosystem.sendOtpPush(sid, HexUtils.session.appId(), hash)
                "email" -> AppServices.ecosystem.sendOtpEmail(sid, HexUtils.session.appId(), hash)
            }
            repository.mutableEvents.emit(UpdateVerificationMethod(method.name, method.info))
        } catch (e: Exception) {
            // On failure no update event is emitted; the exception goes to the repository's error
            // instead.
            repository.mutableError.postValue(e)
        }
    }
}

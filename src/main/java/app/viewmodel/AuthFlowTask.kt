/*
 * Runs the first stage of a passwordless login. It makes sure an anonymous token is present, then
 * validates the login to get a session id and a next step. It asks the server to send a one-time
 * code by the chosen channel and emits CodeCredentials through the view model's loginEvents so
 * that code entry can continue. Every failure posts UiStatus.ERROR, and all failures except an
 * unsupported method also post an exception to mutableError.
 */
package app.viewmodel

import api.vk.util.HexUtils
import app.util2.AppServices

class AuthFlowTask(
    private val viewModel: LoginViewModel,
    private val login: String
) {
    suspend fun run() {
        try {
            // Every later request passes receiptState.value, so when receipt's flow value is empty
            // the token is fetched here, before any request is made.
            if (viewModel.receipt.flow.value.isEmpty()) {
                viewModel.receiptState.value = viewModel.fetchToken()
            }

            // 1. Validate Account
            val initRes = AppServices.auth.validateAccount(
                login,
                0,
                0,
                "callreset,codegen,email,reserve_code,password,push,sms",
                "auth_without_password",
                "1.112",
                HexUtils.session.getClientId(),
                viewModel.receiptState.value
            )

            // These three fields are checked below in a fixed order: registration status, then
            // sid, then next step. Each failing check ends the task early.
            val flowName = initRes.flowName
            val sid = initRes.sid
            val nextStep = initRes.nextStep

            // An unregistered account stops here before sid is examined, so its message takes
            // priority over a missing sid.
            if (flowName == "need_registration") {
                viewModel.mutableLoading.postValue(UiStatus.ERROR)
                viewModel.mutableError.postValue(
                    Exception("Пользователь не зарегистрирован в ВКонтакте. Зарегистрируйтесь с помощью официального приложения ВК или на сайте vk.com"))
                return
            }

            if (sid == null) {
                viewModel.mutableLoading.postValue(UiStatus.ERROR)
                viewModel.mutableError.postValue(
                    Exception("Не удалось получить sid для продолжения авторизации"))
                return
            }

            // 2. Determine verification method
            if (nextStep == null) {
                viewModel.mutableLoading.postValue(UiStatus.ERROR)
                viewModel.mutableError.postValue(
                    Exception("Не удалось определить следующий шаг авторизации"))
                return
            }

            // This string selects the send call below, and any value other than the four handled
            // ones falls to the else branch.
            val resolvedMethod = nextStep.verificationMethod

            // 3. Send OTP
            val sendInfo = when (resolvedMethod) {
                "email" -> AppServices.ecosystem.sendOtpEmail(
                    sid,
                    HexUtils.session.getClientId(),
                    viewModel.receiptState.value
                )

                "push" -> AppServices.ecosystem.sendOtpPush(
                    sid,
                    HexUtils.session.getClientId(),
                    viewModel.receiptState.value
                )

                "sms" -> AppServices.ecosystem.sendOtpSms(
                    sid,
                    HexUtils.session.getClientId(),
                    viewModel.receiptState.value
                )

                "callreset" -> AppServices.ecosystem.sendOtpCallReset(
                    sid,
                    HexUtils.session.getClientId(),
                    viewModel.receiptState.value
                )

                else -> {
                    // This branch posts nothing to mutableError. It hands the message to
                    // startLogin instead and returns before any credentials are emitted.
                    viewModel.startLogin("Метод авторизации $resolvedMethod пока не поддерживается")
                    viewModel.mutableLoading.postValue(UiStatus.ERROR)
                    return
                }
            }

            // 3b. Запрашиваем методы подтверждения
            val verifyMethod = AppServices.ecosystem.getVerificationMethods(
                sid,
                HexUtils.session.getClientId(),
                viewModel.receiptState.value
            )

            // The phone field is always filled from the send result's info, whatever channel was
            // used, so an email send also fills phone.
            val credentials = CodeCredentials(
                anonymousToken = viewModel.receiptState.value,
                verificationMethod = resolvedMethod,
                sid = sid,
                login = login,
                phone = sendInfo.info
            )

            // Отправляем событие с данными для ввода кода
            viewModel.loginEvents.emit(credentials)
            // SUCCESS is posted only after emit returns, so observers see it once the credentials
            // event has been handed off.
            viewModel.mutableLoading.postValue(UiStatus.SUCCESS)
        } catch (e: Throwable) {
            // Because Throwable is caught, any failure from the network calls or from emit ends in
            // the ERROR state with that throwable as the error.
            e.printStackTrace()
            viewModel.mutableLoading.postValue(UiStatus.ERROR)
            viewModel.mutableError.postValue(e)
        }
    }
}

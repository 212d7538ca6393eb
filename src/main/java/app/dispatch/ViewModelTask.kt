@file:Suppress("UNCHECKED_CAST")

package app.dispatch

import app.viewmodel.LoginViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Log-in tasks launched from the welcome screen. Kind 12: logs in with a scanned QR code [url].
 * Kind 13: shows [message] as the log-in error (the help [linkText] / [linkUrl] say where to read
 * more; the error line carries the message only).
 */
class ViewModelTask private constructor(
    val kind: Int,
    val viewModel: LoginViewModel,
    val url: String?,
    val message: String?,
    val linkText: String?,
    val linkUrl: String?,
) : (Any?, Any?) -> Any? {

    constructor(url: String, viewModel: LoginViewModel, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, url, null, null, null)

    constructor(
        viewModel: LoginViewModel, message: String, linkText: String, linkUrl: String, completion: Continuation<*>?, kind: Int,
    ) : this(kind, viewModel, null, message, linkText, linkUrl)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            12 -> viewModel.loginWithQrCode(url!!)
            else -> LoginViewModel.showError(viewModel, message!!)
        }
    }
}

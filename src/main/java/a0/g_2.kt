@file:Suppress("UNCHECKED_CAST")

package a0

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import app.auth.OtpCodeScreen
import app.auth.PasswordScreen
import app.viewmodel.CodeCredentials
import app.viewmodel.LoginViewModel
import app.viewmodel.ShowPasswordScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Collects the log-in steps of [viewModel] (kind 9) while the log-in host is shown: a code step
 * opens the code screen, a password step the password screen, a text is shown in the snackbar.
 */
class g_2(
    val viewModel: LoginViewModel,
    val navController: NavHostController,
    val snackbarState: SnackbarHostState,
    val context: Context,
    completion: Continuation<*>?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { collect() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun collect() {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is CodeCredentials -> navController.navigate(
                    OtpCodeScreen(event.anonymousToken, event.verificationMethod, event.sid, event.login, event.phone)
                )
                is ShowPasswordScreen -> navController.navigate(
                    PasswordScreen(event.anonymousToken, event.login, event.sid)
                )
                is String -> snackbarState.showSnackbar(event)
            }
        }
    }
}

package app.auth

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.viewmodel.LoadState
import app.viewmodel.LoginViewModel
import j1.runComposable

/**
 * Content of the password screen's surface: the header for [login] over the password field. The
 * field's text lives in [password], its error text in [error]; submitting logs in with the
 * password for this [sid] and [anonymousToken]. Back leaves the screen through [onBackPressed].
 */
class PasswordScreenContent(
    val onBackPressed: () -> Unit,
    val login: String,
    val password: MutableState<Any?>,
    val viewModel: LoginViewModel,
    val sid: String,
    val anonymousToken: String,
    val isLoading: State<Any?>,
    val error: MutableState<Any?>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable {
            BackHandler { onBackPressed() }
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val c = currentComposer
                AuthScreens.PasswordHeader(login, c, 0)
                AuthScreens.InputField(
                    isLoading.value == LoadState.LOADING,
                    password.value as String,
                    error.value as String?,
                    ::onPasswordChange,
                    ::submit,
                    c,
                    0,
                )
            }
        }
    }

    private fun onPasswordChange(value: String) {
        password.value = value
        error.value = null
    }

    private fun submit(value: String) {
        viewModel.loginWithPassword(anonymousToken, login, sid, value)
    }
}

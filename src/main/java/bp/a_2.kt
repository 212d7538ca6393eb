@file:Suppress("UNCHECKED_CAST")

package bp

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.AuthScreens
import app.auth.WelcomeCallback
import app.viewmodel.LoadState
import app.viewmodel.LoginViewModel
import androidx.compose.runtime.State
import j1.runComposable

/**
 * Content of the log-in host's scaffold (kind 1): the welcome header (logo, title, summary) over
 * the log-in form. The form submits the login to [viewModel] (WelcomeCallback kind 2); its web
 * button opens the web log-in for a result that [launcher] hands to WelcomeCallback kind 0.
 */
class a_2(
    val viewModel: LoginViewModel,
    val context: Context,
    val launcher: ManagedActivityResultLauncher<Any?, Any?>,
    val isLoading: State<Any?>,
    val loginError: State<Any?>,
    val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        composer.runComposable {
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val c = currentComposer
                AuthScreens.WelcomeContent(0, c)
                AuthScreens.ErrorContent(
                    isLoading.value == LoadState.LOADING,
                    loginError.value as Throwable?,
                    WelcomeCallback(viewModel, 2) as (String) -> Unit,
                    ::scanQrCode,
                    ::openWebLogin,
                    c,
                    0,
                )
            }
        }
    }

    /** The Play services code scanner (SwitchLambda kind 24) is not part of this build. */
    private fun scanQrCode() {
    }

    private fun openWebLogin() {
        launcher.launch(Intent().setClassName(context, "ru.torsalia.garraro.WebLoginActivity"))
    }
}

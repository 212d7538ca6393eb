/*
 * Supplies the composable body of each log-in navigation destination, chosen by the kind fixed
 * when the graph is built. Each body gets its view model through the Compose viewModel helper
 * inside runComposable. Routes 1 and 2 first decode their typed arguments from the back-stack
 * entry, and both hand popBackStack on the shared controller to their screen as its back action.
 */
package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.viewmodel.AuthRepository
import app.viewmodel.LoginViewModel
import j1.runComposable

/**
 * Content of the log-in graph's destinations: 0 the welcome screen (the log-in host), 1 the
 * password screen of a [PasswordScreen] route, 2 the code screen of an [OtpCodeScreen] route.
 */
class AuthDestinationContent(val navController: NavHostController, val kind: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Any kind other than 0 or 1 falls through to the code screen.
        when (kind) {
            0 -> {
                val viewModel = composer.runComposable { viewModel<LoginViewModel>() }
                AuthScreens.AppNavigationHost(navController, viewModel, composer, 0)
            }
            1 -> {
                // Rebuilds the PasswordScreen route from the arguments stored in this back-stack
                // entry.
                val route = entry.toRoute<PasswordScreen>()
                val viewModel = composer.runComposable { viewModel<LoginViewModel>() }
                // Back from this screen pops the password route off the controller's stack.
                AuthScreens.WelcomeScreen(
                    route.login, route.anonymousToken, route.sid, { navController.popBackStack() }, viewModel, composer, 0,
                )
            }
            else -> {
                val route = entry.toRoute<OtpCodeScreen>()
                // The code screen takes an AuthRepository view model instead of LoginViewModel.
                val repository = composer.runComposable { viewModel<AuthRepository>() }
                composer.runComposable {
                    VerificationScreen(
                        navController, route.anonymousToken, route.verificationMethod, route.sid, route.login, route.info,
                        { navController.popBackStack() }, repository,
                    )
                }
            }
        }
    }
}

/*
 * Builds the navigation destination bodies for the password, verification and OTP screens. Each
 * builder takes the NavController and returns a composable lambda that the navigation host runs
 * inside AnimatedContentScope with the current NavBackStackEntry. The verification and OTP bodies
 * decode their typed route from that entry with toRoute and pass its fields on to the screen,
 * while the password body ignores the entry. View models come from viewModel(), so they are scoped
 * to the owner that composition provides, and back presses pop the NavController's back stack.
 */
package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.viewmodel.AuthRepository
import app.viewmodel.OtpViewModel
import app.viewmodel.PasswordViewModel

public fun composablePassword(
    navController: NavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    val viewModel: PasswordViewModel = viewModel()
    PasswordScreen(navController, viewModel)
}

/**
 * AuthRepository is obtained through viewModel(), so it must be a ViewModel subclass, and it is
 * shared with anything else that requests it from the same owner.
 */
public fun composableVerification(
    navController: NavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val authRepository: AuthRepository = viewModel()
    val route = backStackEntry.toRoute<VerificationRoute>()
    VerificationScreen(
        navController = navController,
        anonymousToken = route.anonymousToken,
        verificationMethod = route.verificationMethod,
        sid = route.sid,
        login = route.login,
        info = route.info,
        onBackPressed = { navController.popBackStack() },
        authRepository = authRepository,
    )
}

/**
 * OtpScreen takes these arguments by position, so their order (sid, anonymous token, login, back
 * callback, view model) must match its parameter list.
 */
public fun composableOtp(
    navController: NavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val viewModel: OtpViewModel = viewModel()
    val route = backStackEntry.toRoute<OtpRoute>()
    OtpScreen(
        route.sid,
        route.anonymousToken,
        route.login,
        { navController.popBackStack() },
        viewModel,
    )
}

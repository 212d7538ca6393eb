package com.google.android.gms.internal.play_billing

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The screens' error snackbar. */
object h_2 {
    /** Shows the error's message in the snackbar host each time a new error arrives; null shows nothing. */
    @Composable
    fun a(error: Any?, snackbarHostState: SnackbarHostState, scope: CoroutineScope? = null) {
        LaunchedEffect(error) {
            val message = when (error) {
                null -> return@LaunchedEffect
                is Throwable -> error.message ?: error.toString()
                else -> error.toString()
            }
            if (scope != null) scope.launch { snackbarHostState.showSnackbar(message) }
            else snackbarHostState.showSnackbar(message)
        }
    }
}

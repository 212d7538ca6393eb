package cq

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import j1.runComposable

/** Snackbar slot of the log-in host (kind 2): the host of [snackbarState]. */
class o_2(val snackbarState: SnackbarHostState, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable { SnackbarHost(snackbarState) }
    }
}

@file:Suppress("UNCHECKED_CAST")

package app.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j1.composableAs
import j1.runComposable

/**
 * Material 3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content), in
 * the compiled calling form. Slots left null are empty.
 */
object q5_2 {
    private val emptySlot: @Composable () -> Unit = {}

    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.runComposable {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = composableAs(topBar ?: emptySlot),
                bottomBar = composableAs(bottomBar ?: emptySlot),
                snackbarHost = composableAs(snackbarHost ?: emptySlot),
                floatingActionButton = composableAs(floatingActionButton ?: emptySlot),
                contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
                content = composableAs(content),
            )
        }
    }
}

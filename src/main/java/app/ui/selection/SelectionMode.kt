package app.ui.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf

/** True while a list on screen is in selection mode. */
val selectionMode = mutableStateOf(false)

/** Keeps [selectionMode] at [active] while the calling screen is shown; leaving the screen ends it. */
@Composable
fun SelectionModeEffect(active: Boolean) {
    DisposableEffect(active) {
        selectionMode.value = active
        onDispose { selectionMode.value = false }
    }
}

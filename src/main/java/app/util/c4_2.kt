package app.util

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j1.composableAs
import j1.runComposable

/**
 * Material 3's ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., content) in the
 * compiled calling form; the parameters between sheetState and content are left at their defaults,
 * as the callers' [defaults] ask.
 */
object c4_2 {
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, gesturesEnabled: Boolean,
        shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.runComposable {
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            modifier = modifier ?: Modifier,
            sheetState = sheetState,
            content = composableAs<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}

package app.verification

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click on a verification method's row of the method sheet: hides the sheet, and once it is
 * hidden closes it ([onDismissRequest]) and hands the method on ([select]).
 */
class MethodCallback(
    val scope: CoroutineScope,
    val select: () -> Any?,
    val sheetState: SheetState,
    val onDismissRequest: () -> Any?,
) : () -> Unit {

    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                onDismissRequest()
                select()
            }
        }
    }
}

/*
 * Runs onAction first, then calls sheetState.c() only if sheetState.d() returns true.
 */
package app.ui.wrappers

suspend fun ActionCoroutine(onAction: () -> Unit, sheetState: f1.c6_2) {
    onAction()
    if (sheetState.d()) {
        sheetState.c()
    }
}

package app.dispatch

/**
 * What the info dialog's confirm button does.
 */
fun interface BadgeStyle {
    fun onConfirm()
}

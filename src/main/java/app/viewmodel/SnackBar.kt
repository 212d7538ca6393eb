/*
 * Snackbar message state, with an optional action label and URL.
 */
package app.viewmodel

data class SnackBar(
    val message: String,
    val actionLabel: String?,
    val actionUrl: String?
) : BaseState()

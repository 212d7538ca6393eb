package app.view

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * View helpers of the audio lists.
 */
object AudioUtils {
    /**
     * Shows a long snackbar with the text on the given view and returns it, so the caller can
     * still add an action.
     */
    fun makeSnackbar(view: View, text: String): Snackbar =
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).apply { show() }
}

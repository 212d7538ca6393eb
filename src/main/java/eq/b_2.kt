package eq

import android.view.HapticFeedbackConstants
import android.view.View

/** Submit click of the password field (kind 1): key feedback on [view], then [action] with [value]. */
class b_2(val view: View, val action: (String) -> Unit, val value: String, val kind: Int) : () -> Unit {
    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        action(value)
    }
}

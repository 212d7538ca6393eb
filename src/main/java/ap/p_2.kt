package ap

import android.view.HapticFeedbackConstants
import android.view.View

/** Button click of the log-in screens (kinds 19, 20, 21): key feedback on [view], then [action]. */
class p_2(val view: View, val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        action()
    }
}

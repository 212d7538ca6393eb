package backpress

import androidx.activity.OnBackPressedCallback
import ru.torsalia.garraro.MainActivity

/**
 * Back press handler; `kind` picks the action. Kind 3 ([target] is MainActivity): goes back in
 * the main navigation, and closes the activity when nothing is left to go back to.
 */
class BackCallback(val kind: Int, val target: Any?) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            3 -> {
                val activity = target as MainActivity
                if (!activity.navController.popBackStack()) {
                    activity.finish()
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}

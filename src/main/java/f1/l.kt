/*
 * Draws an icon button that flips a shared flag for showing the password; the flag is read on each
 * composition, so the icon follows the current value.
 */
package f1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import j1.runComposable

/** Trailing icon of the password field (kind 1): toggles whether the password is shown. */
class l(val visible: MutableState<Any?>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable {
            // The cast requires the state to hold a Boolean before this runs.
            val shown = visible.value as Boolean
            IconButton(onClick = { visible.value = !shown }) {
                Icon(if (shown) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
            }
        }
    }
}

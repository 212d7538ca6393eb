package app.ui

import app.widgets.ActionButton
import app.widgets.Caption
import app.util.e8_2
import j1.r_2

class LabelSlot(private val label: String, private val kind: Int) : (Any, r_2, Int) -> Unit {
    // kind: 0 = Text inside a TextButton, 1 = ActionButton item, else = Caption item
    override fun invoke(scope: Any, composer: r_2, changed: Int) {
        // Skip the content when the composer reports nothing to recompose
        if (!composer.N(changed and 1, (changed and 0x11) != 16)) {
            composer.Q()
            return
        }
        // Any kind other than 0 or 1 falls through to Caption, so unexpected values still show the
        // label.
        when (kind) {
            0 -> e8_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            1 -> ActionButton(label, null, composer, 0)
            else -> Caption(label, composer, 0)
        }
    }
}

/*
 * Recomposition restart for the action button that calls Screens.ActionButton again with the text,
 * modifier and flags it captured.
 */
package ap

import androidx.compose.runtime.Composer
import app.util2.Screens

/** Restarts Screens.ActionButton (kind 27) with its arguments. */
class k0_2(val text: String, val modifier: w1.r_2, val changed: Int, val kind: Int) : (Composer, Int) -> Any? {
    /**
     * The incoming int is ignored; the captured flags, with bit 0 set, go through j1.b_2.C.
     */
    override fun invoke(composer: Composer, ignored: Int): Any? =
        Screens.ActionButton(text, modifier, composer, j1.b_2.C(changed or 1))
}

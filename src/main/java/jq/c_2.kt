/*
 * Re-runs Screens.ConfirmDialog with its stored texts, passing the saved changed flags with bit 1
 * set through b_2.C.
 */
package jq

import androidx.compose.runtime.Composer
import app.util2.Screens

/** Restarts Screens.ConfirmDialog (kind 4) with its two texts. */
class c_2(val changed: Int, val kind: Int, val cancel: String, val confirm: String) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, ignored: Int): Any? =
        Screens.ConfirmDialog(cancel, confirm, composer, j1.b_2.C(changed or 1))
}

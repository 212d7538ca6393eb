/*
 * Draws Screens.EmptyState again when called, passing the stored flags with bit 0 set.
 */
package uk

import androidx.compose.runtime.Composer
import app.util2.Screens

/** Restarts Screens.EmptyState (kind 14). */
class u_2(val changed: Int, val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, ignored: Int): Any? = Screens.EmptyState(j1.b_2.C(changed or 1), composer)
}

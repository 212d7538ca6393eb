/*
 * Recomposition restart for the top bar with back: replays Screens.TopBarWithBack with its
 * captured arguments.
 */
package ap

import androidx.compose.runtime.Composer
import app.util2.Screens

/** Restarts Screens.TopBarWithBack (kind 19) with its arguments. */
class u0_2(val changed: Int, val kind: Int, val subtitle: String, val viewModel: pq.p0_2, val onBack: dk.a_2) :
    (Composer, Int) -> Any? {
    /**
     * The incoming int is dropped; captured flags get bit 0 set.
     */
    override fun invoke(composer: Composer, ignored: Int): Any? =
        Screens.TopBarWithBack(subtitle, viewModel, onBack, composer, j1.b_2.C(changed or 1))
}

package app.ui.scope

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util2.ScreenHelper
import app.viewmodel.NavViewModel

/**
 * A composable's restart block (composer, changed), chosen by kind: kind 24 composes
 * ScreenHelper.AudioListScreen again with its view model and modifier.
 */
class ApplyLambda(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            24 -> ScreenHelper.AudioListScreen(first as NavViewModel, second as Modifier, composer, j1.b_2.C(changed or 1))
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}

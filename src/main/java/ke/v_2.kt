package ke

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util2.ScreenHelper

/**
 * The catalog section's screen in compiled form (view model, modifier, composer, changed), as
 * TaggedInvokeLambda case 25 and AudioCatalogContent call it: ScreenHelper.AudioListScreen.
 */
object v_2 {
    @JvmStatic
    fun a(viewModel: pq.g_2, modifier: w1.r_2?, composer: Composer, changed: Int) {
        ScreenHelper.AudioListScreen(viewModel, modifier ?: Modifier, composer, changed)
    }
}

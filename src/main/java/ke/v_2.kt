package ke

import androidx.compose.runtime.Composer
import j1.runComposable
import ru.torsalia.garraro.CatalogSectionScreen

/**
 * The catalog section's screen in compiled form (view model, modifier, composer, changed), as
 * TaggedInvokeLambda case 25 and AudioCatalogContent call it. The tree's compiled screen
 * (ScreenHelper.AudioListScreen) is built, but the PlaylistScreenContent it hands on to shows
 * neither the section's title nor a labelled search, so this hands on to CatalogSectionScreen.
 */
object v_2 {
    @JvmStatic
    fun a(viewModel: pq.g_2, modifier: w1.r_2?, composer: Composer, changed: Int) {
        composer.runComposable { CatalogSectionScreen(viewModel) }
    }
}

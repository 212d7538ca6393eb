package up

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView
import androidx.navigation.Navigation
import app.util2.AudioLibraryScreen
import app.viewmodel.AudioViewModel
import j1.runComposable

/**
 * Another owner's audios as a Compose screen (TaggedInvokeLambda case 27, ComposeAudiosFragment):
 * [title] in the top bar with a back arrow, the list as on the home tab.
 */
object o_2 {
    @JvmStatic
    fun b(
        audios: pq.j_2, playback: AudioViewModel, ownerId: Int, title: String, modifier: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.runComposable {
            val view = LocalView.current
            AudioLibraryScreen(audios, playback, null, title) { Navigation.findNavController(view).popBackStack() }
        }
    }
}

/*
 * Composable entry for the lyrics screen of a LyricsFragment, reading the fragment's audio and
 * viewModel at composition time.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import audio.AudioItem
import theme.AppTheme
import app.util2.LyricsScreen
import ru.torsalia.garraro.LyricsFragment

/**
 * Mode 0 wraps the content in the app's theme; any other mode draws the lyrics screen directly.
 */
class LyricsContentLambda(
    private val fragment: LyricsFragment,
    private val mode: Int
) {

    @Composable
    operator fun invoke() {

        when (mode) {

            0 -> {
                AppTheme(null, false, false, false) {
                    // Recurses once with mode 1, so the screen is drawn inside the theme.
                    LyricsContentLambda(fragment, 1)()
                }
            }

            else -> {
                val song: AudioItem = fragment.audio
                // The song's toString text becomes the screen's tag.
                val tag = song.toString()
                val value = fragment.viewModel
                // Keyed on the fragment, so the same retry object survives recompositions and is
                // rebuilt only for a different fragment.
                val onRetry = remember(fragment) {
                    LyricsFragmentLambda(fragment, 1)
                }
                LyricsScreen(tag, value, onRetry)
            }

        }
    }
}

package base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import app.factory.LazyFactory
import app.player.compose.PlaybackProgress
import j1.runComposable
import locals.LocalPlayer
import ru.torsalia.garraro.MainActivity
import theme.AppTheme

/**
 * Compiled-form content (composer, changed flags) of a ComposeView; `kind` picks it.
 * Kind 0 ([target] is MainActivity): the mini player of the main shell (PlaybackProgress) with the activity's
 * connected player (MainActivity.playerState, empty until the connection callback stores the controller);
 * a tap opens the player screen (LazyFactory kind 14).
 */
class MainContent(val target: Any?, val kind: Int) : (Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? {
        when (kind) {
            0 -> composer.runComposable {
                val activity = target as MainActivity
                AppTheme(null, false, false, false) {
                    CompositionLocalProvider(LocalPlayer provides (activity.playerState as MutableState<Any?>).value as Player?) {
                        PlaybackProgress({ LazyFactory(14, activity).invoke() }, Modifier)
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}

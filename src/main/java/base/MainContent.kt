package base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import app.factory.LazyFactory
import j1.runComposable
import ru.torsalia.garraro.MainActivity

/**
 * Compiled-form content (composer, changed flags) of a ComposeView; `kind` picks it.
 * Kind 0 ([target] is MainActivity): the mini player of the main shell.
 */
class MainContent(val target: Any?, val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        when (kind) {
            0 -> composer.runComposable { MiniPlayer(target as MainActivity) }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}

/**
 * The current track of the connected player (MainActivity.playerState, empty until the
 * connection callback stores the controller) with a play/pause button. Nothing is shown while
 * there is no player or no current track; a tap opens the player screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MiniPlayer(activity: MainActivity) {
    val player = (activity.playerState as MutableState<Any?>).value as Player? ?: return
    var metadata by remember(player) { mutableStateOf(if (player.currentMediaItem != null) player.mediaMetadata else null) }
    var playing by remember(player) { mutableStateOf(player.isPlaying) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                metadata = if (player.currentMediaItem != null) player.mediaMetadata else null
                playing = player.isPlaying
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    val shown: MediaMetadata = metadata ?: return
    Surface(
        color = MaterialTheme.colorScheme.surfaceVariant,
        modifier = Modifier.fillMaxWidth().clickable { LazyFactory(14, activity).invoke() }
    ) {
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(shown.title?.toString().orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Text(shown.artist?.toString().orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            }
            IconButton(onClick = { if (player.isPlaying) player.pause() else player.play() }) {
                Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
            }
        }
    }
}

package app.player.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import components.StateLambda
import playback.PlayerProgress

/**
 * The mini player's bar for [item] (AudioContentLambda variant 3): its cover, title and artist, whether the
 * player plays (neither ended nor paused), the progress, and the buttons acting on the player.
 */
@Composable
fun PlayerBarContent(item: MediaItem, onClick: () -> Unit, playerState: State<Player>, playback: State<PlayerProgress>) {
    val info = item.mediaMetadata
    val player = playerState.value
    TrackItem(
        info.artworkUri ?: Uri.EMPTY,
        info.title?.toString().orEmpty(),
        info.artist?.toString().orEmpty(),
        player.playbackState != Player.STATE_ENDED && player.playWhenReady,
        playback.value.position.toInt(),
        playback.value.duration.toInt(),
        onClick,
        StateLambda(playerState, 22),
        StateLambda(playerState, 23),
        StateLambda(playerState, 24),
    )
}

/*
 * Builds a compact player bar in Jetpack Compose. PlaybackControls draws the skip-back, play/pause
 * and skip-forward buttons, and TrackItem puts a progress bar above the cover, title, artist and
 * those controls. PlaybackProgress reads the player from LocalUserSession, tracks its current item
 * through a Player.Listener and polls its playback info once a second before handing everything to
 * PlayerBarContent. Small helpers pack two floats into one Long and derive a key value and an
 * event type from an Android KeyEvent.
 */
package app.player.compose

import android.net.Uri
import android.view.KeyEvent
import android.view.SoundEffectConstants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.media.SongInfoHolder
import app.session.LocalUserSession
import app.task.Player
import app.theme.resolveAttributeResId
import app.util2.ClickableContent

import audiocache.toPlaybackInfo

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

import kotlinx.coroutines.delay

import ru.torsalia.garraro.R

/**
 * All three buttons share one size and padding, and each one plays the view's click sound before
 * its callback runs. Only the middle icon depends on state: pause while playing, play otherwise.
 */
@Composable
fun PlaybackControls(
    playing: Boolean,
    onTogglePlay: () -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val view = LocalView.current
    val playerButtonSize = dimensionResource(R.dimen.player_button_size_mini)
    val playerButtonPadding = 8.dp

    Row(
        modifier = modifier
    ) {
        ClickableContent(
            {
                view.playSoundEffect(SoundEffectConstants.CLICK)
                onPreviousClick()
            },
            R.drawable.ic_vec_skip_back,
            MaterialTheme.colorScheme.onSurface,
            Modifier.size(playerButtonSize).padding(playerButtonPadding)
        )

        ClickableContent(
            {
                view.playSoundEffect(SoundEffectConstants.CLICK)
                onTogglePlay()
            },
            if (playing) R.drawable.ic_vec_round_pause else R.drawable.ic_vec_round_play_arrow,
            MaterialTheme.colorScheme.onSurface,
            Modifier.size(playerButtonSize).padding(playerButtonPadding)
        )

        ClickableContent(
            {
                view.playSoundEffect(SoundEffectConstants.CLICK)
                onNextClick()
            },
            R.drawable.ic_vec_skip_forward,
            MaterialTheme.colorScheme.onSurface,
            Modifier.size(playerButtonSize).padding(playerButtonPadding)
        )
    }
}

/**
 * Both toLong() calls sign-extend. For bits1 the extended bits are shifted out, but for bits2 they
 * would set the whole upper half to ones whenever f2 is negative, which is why the mask is needed.
 * Example: f = 1f (0x3F800000) and f2 = -1f (0xBF800000) give 0x3F800000BF800000.
 */
fun packTwoFloats(f: Float, f2: Float): Long {
    val bits1 = f.toRawBits().toLong()
    val bits2 = f2.toRawBits().toLong() and 0xFFFFFFFF // Маскируем только младшие 32 бита

    // Сдвигаем первое число на 32 бита влево и объединяем со вторым
    return bits1 shl 32 or bits2
}

@Composable
fun PlaybackProgress(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Nothing is shown until a player and its current item are available.
    val player = LocalUserSession.current ?: return
    // rememberUpdatedState always exposes the newest player. Keying the effect below on it
    // re-registers the listener whenever the session supplies a different player.
    val playerState = rememberUpdatedState(player)
    // Starts from the item the player holds at first composition. After that only the listener
    // writes it, and each write recomposes this function.
    val currentItem = remember { mutableStateOf(player.currentItem) }
    val effectPlayer = playerState.value
    // Disposing removes the listener from the player it was added to, so a replaced player can no
    // longer update currentItem.
    DisposableEffect(effectPlayer) {
        val listener = object : androidx.media3.common.Player.Listener {
            override fun onMediaItemTransition(mediaItem: SongInfoHolder?, reason: Int) {
                currentItem.value = effectPlayer.currentItem
            }
        }
        effectPlayer.addListener(listener)
        onDispose { effectPlayer.removeListener(listener) }
    }
    // While no item is loaded, the function returns before drawing the surface. The first
    // transition that sets an item makes it appear.
    val item = currentItem.value ?: return
    val activePlayer = playerState.value
    val initialInfo = activePlayer.toPlaybackInfo()
    // The seeded value is shown before the first poll finishes. The coroutine restarts when
    // activePlayer changes and is cancelled once this call leaves the composition, which ends the
    // endless loop at its delay.
    val playback = produceState(initialInfo, activePlayer) {
        while (true) {
            value = activePlayer.toPlaybackInfo()
            delay(1000L)
        }
    }
    // The surface color comes from the theme attribute colorSurfaceContainer, resolved to a
    // resource id, so it follows the active theme.
    val surfaceColor = colorResource(LocalContext.current.resolveAttributeResId(R.attr.colorSurfaceContainer))
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = surfaceColor
    ) {
        PlayerBarContent(item, onClick, playerState, playback)
    }
}

/**
 * The whole column is one click target that plays the click sound. Inside it, a full-width
 * progress bar sits above a row of cover, text and playback controls.
 */
@Composable
fun TrackItem(
    cover: Uri,
    title: String,
    artist: String,
    playing: Boolean,
    position: Int,
    duration: Int,
    onClick: () -> Unit,
    onTogglePlay: () -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit
) {
    val view = LocalView.current
    val k2 = Modifier.clickable {
        view.playSoundEffect(SoundEffectConstants.CLICK)
        onClick()
    }
    Column(
        k2
    ) {
        // The fraction is position / duration, and a zero or negative duration gives 0 instead of
        // dividing by it. Example: position 30 with duration 120 gives 0.25.
        LinearProgressIndicator(
            progress = { if (duration > 0) position.toFloat() / duration else 0f },
            modifier = Modifier.fillMaxWidth(),
            strokeCap = StrokeCap.Square
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            val avatarSize = dimensionResource(R.dimen.avatar_size)

            // The placeholder drawable is shown both while the cover loads and when loading fails.
            // The image is scaled to fit inside a square of avatarSize with 15 percent rounded
            // corners.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(cover)
                    .placeholder(R.drawable.audio_placeholder)
                    .error(R.drawable.audio_placeholder)
                    .scale(Scale.FIT)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(avatarSize).clip(RoundedCornerShape(15))
            )

            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text all the width left between the cover and the controls. The
            // required height equals the cover size, so the centered title and artist line up with
            // the image.
            Column(
                modifier = Modifier.weight(1f).requiredHeight(avatarSize),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = artist,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            PlaybackControls(playing, onTogglePlay, onPreviousClick, onNextClick)
        }
    }
}

/**
 * The key code goes into the upper 32 bits and the lower half stays zero. For example, key code 66
 * gives 66 shl 32 = 283467841536.
 */
val KeyEvent.key: Long
    get() = keyCode.toLong() shl 32

// Key down maps to 2, key up to 1, any other action to 0.
val KeyEvent.eventType: Int
    get() = when (action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

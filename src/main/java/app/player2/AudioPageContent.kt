/*
 * Builds the page lambda a horizontal pager calls for each index. It reads the audio at that index
 * from the snippet and turns a null title, artist or cover into an empty string. The row is marked
 * current only while playing and when the current entity's id matches the audio's id. It is drawn
 * through AudioRow, scaled by its distance from the pager's current position, and a tap forwards
 * the page index to onAudioClick.
 */
package app.player2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.viewmodel.AudioQueueViewModel
import kotlin.math.absoluteValue
import ru.torsalia.garraro.api.vk.model.Audio
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.data.db.entity.AudioEntity

@Composable
fun AudioPageContent(
    snippet: Snippet,
    isPlaying: Boolean,
    currentAudio: AudioEntity?,
    pagerState: PagerState,
    onAudioClick: (Int) -> Unit,
    scope: AudioQueueViewModel
): @Composable PagerScope.(Int) -> Unit = { page: Int ->
    val audio: Audio = snippet.audios[page]

    val title = audio.title.orEmpty()
    val artist = audio.artist.orEmpty()
    val cover = audio.album?.thumb?.photo_300.orEmpty()
    val audioId = audio.audioId
    val ownerId = audio.ownerId
    val accessKey = audio.accessKey


    val isNow = isPlaying && currentAudio?.id == audio.id()

    app.player2.AudioRow(
        audioId = audioId,
        ownerId = ownerId,
        accessKey = accessKey,
        title = title,
        artist = artist,
        cover = cover,
        isNow = isNow,
        modifier = Modifier.graphicsLayer {
            // Pages shrink as they move away from the centre
            val pageOffset =
                ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
            // The offset is clamped to 0..1, so the scale falls linearly from 1 at the centre to
            // 0.85 one page away and stays there; for example, 0.4 pages off gives 1 - 0.06 =
            // 0.94.
            val scale = 1f - 0.15f * pageOffset.coerceIn(0f, 1f)
            // Both axes take the same factor, so the row shrinks without changing its proportions.
            scaleX = scale
            scaleY = scale
        },
        viewModel = scope,
        onClick = { onAudioClick(page) }
    )
}

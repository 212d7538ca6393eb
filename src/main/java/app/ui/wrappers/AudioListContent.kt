/*
 * Renders one row of a lazy audio list for the audio at the given index. It derives the row's
 * strings, a memoized cache state, whether this audio is the current playable, and whether its id
 * is in ids. It then passes all of that to AudioComposables.renderAudioRow along with remembered
 * per-index callbacks.
 */
package app.ui.wrappers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.media3.common.util.Util
import app.cache.CacheState
import app.compose.ItemContent
import app.feedback.Haptics
import app.player.Playable
import app.util.TimeFormat
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

class AudioListContent(
    val audios: List<AudioEntity>,
    val cache: SnapshotStateMap<String, CacheState>,
    val station: Playable?,
    val query: String,
    val ids: List<Int>,
    val onClick: (Int) -> Unit,
    val haptic: Haptics,
    val onPlay: (Int) -> Unit,
    val onRemove: (Int) -> Unit
) : ItemContent {

    @Composable
    override fun render(scope: LazyItemScope, index: Int) {
        val audio = audios[index]
        val title = audio.title
        val subtitle = audio.subtitle
        val artist = audio.artist
        // The duration is in seconds and is multiplied to milliseconds for media3's formatter. For
        // example, 215 becomes 215000 ms, which formats as 3:35.
        val duration = Util.getStringForTime(TimeFormat.builder, TimeFormat.formatter, audio.duration.toLong() * 1000)
        val url = audio.url
        val cover = audio.cover(0) ?: ""
        val isExplicit = audio.isExplicit
        val hasLyrics = audio.lyricsId > 0
        val key = audio.cacheKey()

        // Cache state is memoized per cache key. Only the first render of a key asks
        // AppContext.isCached, and writing into the SnapshotStateMap lets other readers of that
        // key see the value.
        var answer = cache.get(key)
        if (answer == null) {
            answer = if (AppContext.isCached(audio)) CacheState.Cached else CacheState.NotCached
            cache.put(key, answer)
        }

        // Matches the current playable by cache key rather than by object identity.
        val equalsKey = station?.cacheKey() == audio.cacheKey()
        val containsId = ids.contains(audio.id)
        // remember is keyed on each callback and the index, so the wrapper objects are rebuilt
        // only when one of those changes. Otherwise the row receives the same instances across
        // recompositions.
        val onClickCallback = remember(onClick, index) { IndexAction(onClick, index, 0) }
        val onPlayCallback = remember(haptic, onPlay, index) { HapticIndexAction(haptic, onPlay, index) }
        val onRemoveCallback = remember(onRemove, index) { IndexAction(onRemove, index, 1) }

        AudioComposables.renderAudioRow(
            title,
            subtitle,
            artist,
            duration,
            url,
            cover,
            isExplicit,
            hasLyrics,
            answer,
            equalsKey,
            query,
            containsId,
            onClickCallback,
            onPlayCallback,
            onRemoveCallback
        )
    }
}

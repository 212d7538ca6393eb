package audiocache

import ru.torsalia.garraro.api.vk.model.Audio
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Album art of a VK track by size index: 0 small, 1 medium, anything larger the large image.
 * A track without album art gives "".
 */
object CoverDefaults {
    @JvmStatic
    fun defaultCover(audio: Audio, index: Int): String {
        val thumb = audio.album?.thumb ?: return ""
        return when (index) {
            0 -> thumb.photo_135
            1 -> thumb.photo_600
            else -> thumb.photo_1200
        }
    }
}

/**
 * The same choice for a stored track; a podcast episode uses its own cover at every size. A track
 * without album art, while the cover source names itunes, gets the image loader's iTunes lookup
 * (lb.x1_2: the artwork iTunes finds for "artist title", kept in tracks_info under the cache key).
 */
fun coverOf(audio: AudioEntity, index: Int): String {
    audio.podcast?.let { if (it.cover.isNotEmpty()) return it.cover }
    val thumb = audio.thumb ?: return if (app.config.Settings.coverSource.contains("itunes")) itunesCover(audio) else ""
    return when (index) {
        0 -> thumb.small
        1 -> thumb.medium
        else -> thumb.large
    }
}

private fun itunesCover(audio: AudioEntity): String = okhttp3.HttpUrl.Builder().scheme("https").host("itunes.apple.com")
    .addPathSegment("cover")
    .addQueryParameter("term", "${audio.artist} ${audio.title}")
    .addQueryParameter("key", audio.cacheKey.ifEmpty { "${audio.ownerId}_${audio.id}" })
    .build().toString()

/*
 * Models one audio track as a parcelable data class that implements AudioItem. The companion's
 * from builds it out of the API Audio model: it copies fields across, turns a null artist or title
 * into an empty string, and flattens the album and the album's thumb into the nested Album and
 * Thumb values. Most AudioItem methods return a field unchanged. The stream format is derived from
 * url on each call, so reassigning the var url also changes what isHls reports.
 */
package ru.torsalia.garraro.data.db.entity

import android.os.Parcelable
import ho.AudioItem
import kotlinx.parcelize.Parcelize
import audiocache.coverOf
import ru.torsalia.garraro.api.vk.model.Audio

@Parcelize
data class AudioEntity(
    val rowId: Int = 0,
    val id: Int = 0,
    val ownerId: Int = 0,
    val artist: String = "",
    val title: String = "",
    val subtitle: String = "",
    val duration: Int = 0,
    var url: String = "",
    var album: Album? = null,
    var thumb: Thumb?,
    val chartInfo: ChartInfo? = null,
    val lyricsId: Int = 0,
    val artists: List<ArtistEntity> = emptyList(),
    val isExplicit: Boolean = false,
    val isLicensed: Boolean = false,
    val date: Long = 0,
    val albumPartNumber: Int = 0,
    var userLibraryId: Int = 0,
    var playlistId: Int = 0,
    val podcast: PodcastEntity?,
    var podcastLibraryId: Int = 0,
    val cacheKey: String = "",
) : AudioItem, Parcelable {

    // HLS streams are served through an index.m3u8 playlist
    fun audioFormat() = if (url.contains("index.m3u8")) AudioFormat.M3U8 else AudioFormat.MP3

    /**
     * For example, a url ending in "/index.m3u8" gives true, and any url without that text,
     * including an empty one, gives false.
     */
    override fun isHls() = audioFormat() == AudioFormat.M3U8

    enum class AudioFormat {
        MP3,
        M3U8
    }

    override fun toString() = "$artist - $title"

    @Parcelize
    data class ChartInfo(
        val position: Int,
        val state: Int
    ) : Parcelable

    @Parcelize
    data class Thumb(
        val small: String,
        val medium: String,
        val large: String
    ) : Parcelable

    @Parcelize
    data class Album(
        val id: Int,
        val title: String,
        val ownerId: Int,
        val accessKey: String?
    ) : Parcelable

    override fun source() = url

    override fun sourceType() = 1

    /**
     * Every entry reports a cache as available, whatever its cacheKey holds.
     */
    override fun availableCache() = true

    override fun cacheKey() = cacheKey

    override fun id() = id

    override fun cover(theme: Int) = coverOf(this, theme)

    override fun owner() = artist

    override fun title() = title

    override fun subtitle() = subtitle

    override fun duration() = duration

    override fun createdDate() = date

    /**
     * The query is matched case-insensitively against artist and title joined by one space, so "a
     * b" matches artist "A" with title "B". An empty query matches every entry.
     */
    fun matches(q: String): Boolean {
        return "$artist $title".contains(q, true)
    }

    companion object {
        /**
         * rowId is left at its default of 0 here.
         */
        fun from(audio: Audio) = AudioEntity(
            id = audio.audioId,
            ownerId = audio.ownerId,
            artist = audio.artist.orEmpty(),
            title = audio.title.orEmpty(),
            subtitle = audio.subtitle,
            duration = audio.duration,
            url = audio.url,
            album = audio.album?.let {
                Album(
                    id = it.id,
                    title = it.title.orEmpty(),
                    ownerId = it.owner_id,
                    accessKey = it.access_key
                )
            },
            thumb = audio.album?.thumb?.let {
                Thumb(
                    small = it.photo_135,
                    medium = it.photo_600,
                    large = it.photo_1200
                )
            },
            chartInfo = audio.chartInfo?.let { ChartInfo(it.position, it.state) },
            lyricsId = audio.lyricsId,
            artists = audio.mainArtists.map { ArtistEntity.fromModel(it) },
            isExplicit = audio.isExplicit,
            isLicensed = audio.isLicensed,
            date = audio.date * 1000,
            albumPartNumber = audio.albumPartNumber,
            podcast = audio.podcast?.let { PodcastEntity.fromModel(it) },
            cacheKey = audio.cacheKey().orEmpty(),
            playlistId = audio.playlist_id,
            userLibraryId = audio.friend_id,
            podcastLibraryId = audio.podcast_owner_id
        )
    }
}

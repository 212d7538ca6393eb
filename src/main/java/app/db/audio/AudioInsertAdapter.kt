/*
 * Writes one AudioEntity into the audios table as a y9_2 subclass, where b() supplies an INSERT OR
 * REPLACE over 31 columns and a() binds the entity's fields to its placeholders in column order.
 * Nested album, thumb, chart and podcast objects are flattened into prefixed columns, each group
 * handled as a whole when its object is null, and the artists list is stored as a
 * Parcel-marshalled blob. PlaylistAudioAction reads these same columns back into entities.
 */
package app.db.audio

import android.os.Parcel
import app.util2.y9_2
import p9.*
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PodcastEntity

class AudioInsertAdapter : y9_2() {
    /**
     * nullif(?, 0) turns a rowId of 0 into NULL for _id, while any other value, say 7, is written
     * as 7 and with OR REPLACE overwrites a conflicting row.
     */
    override fun b(): String =
        "INSERT OR REPLACE INTO `audios` (`_id`,`audio_id`,`owner_id`,`artist`,`title`,`subtitle`,`duration`,`url`,`lyrics_id`,`artists`,`is_explicit`,`is_licensed`,`date`,`album_part_number`,`user_library_id`,`playlist_id`,`podcast_library_id`,`cache_key`,`album_id`,`album_title`,`album_ownerId`,`album_accessKey`,`thumb_small`,`thumb_medium`,`thumb_large`,`chart_info_position`,`chart_info_state`,`podcast_cover`,`podcast_plays`,`podcast_isFavorite`,`podcast_description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder indices 1 to 31 must follow the column list in b() exactly, so inserting a new
     * column shifts every later index.
     */
    override fun a(statement: c_2, value: Any?) {
        val _tmp: AudioEntity = value as AudioEntity
        statement.b(1, (_tmp.rowId).toLong())
        statement.b(2, (_tmp.id).toLong())
        statement.b(3, (_tmp.ownerId).toLong())
        statement.t(4, _tmp.artist)
        statement.t(5, _tmp.title)
        statement.t(6, _tmp.subtitle)
        statement.b(7, (_tmp.duration).toLong())
        statement.t(8, _tmp.url)
        statement.b(9, (_tmp.lyricsId).toLong())
        val _tmpParcelable = _tmp.artists
        // The Parcel is recycled in finally so it goes back to the pool even when marshall throws;
        // the marshalled bytes are bound as the artists blob.
        val _parcel = Parcel.obtain()
        _parcel.writeTypedList(_tmpParcelable)
        val _bytes: ByteArray
        try {
            _bytes = _parcel.marshall()
        } finally {
            _parcel.recycle()
        }
        statement.c(10, _bytes)
        // Booleans are stored as 1 for true and 0 for false.
        val _tmp_1: Int = if (_tmp.isExplicit) 1 else 0
        statement.b(11, (_tmp_1).toLong())
        val _tmp_2: Int = if (_tmp.isLicensed) 1 else 0
        statement.b(12, (_tmp_2).toLong())
        statement.b(13, _tmp.date)
        statement.b(14, (_tmp.albumPartNumber).toLong())
        statement.b(15, (_tmp.userLibraryId).toLong())
        statement.b(16, (_tmp.playlistId).toLong())
        statement.b(17, (_tmp.podcastLibraryId).toLong())
        statement.t(18, _tmp.cacheKey)
        val _tmpAlbum: AudioEntity.Album? = _tmp.album
        // When album is null, f is called on all four album columns; the reader rebuilds a null
        // Album only when all four come back NULL.
        if (_tmpAlbum != null) {
            statement.b(19, (_tmpAlbum.id).toLong())
            statement.t(20, _tmpAlbum.title)
            statement.b(21, (_tmpAlbum.ownerId).toLong())
            val _tmpAccessKey: String? = _tmpAlbum.accessKey
            // accessKey is the only album field checked for null on its own, so a present album
            // with no key still fills columns 19 to 21.
            if (_tmpAccessKey == null) {
                statement.f(22)
            } else {
                statement.t(22, _tmpAccessKey)
            }
        } else {
            statement.f(19)
            statement.f(20)
            statement.f(21)
            statement.f(22)
        }
        val _tmpThumb: AudioEntity.Thumb? = _tmp.thumb
        if (_tmpThumb != null) {
            statement.t(23, _tmpThumb.small)
            statement.t(24, _tmpThumb.medium)
            statement.t(25, _tmpThumb.large)
        } else {
            statement.f(23)
            statement.f(24)
            statement.f(25)
        }
        val _tmpChartInfo: AudioEntity.ChartInfo? = _tmp.chartInfo
        if (_tmpChartInfo != null) {
            statement.b(26, (_tmpChartInfo.position).toLong())
            statement.b(27, (_tmpChartInfo.state).toLong())
        } else {
            statement.f(26)
            statement.f(27)
        }
        val _tmpPodcast: PodcastEntity? = _tmp.podcast
        if (_tmpPodcast != null) {
            statement.t(28, _tmpPodcast.cover)
            statement.b(29, (_tmpPodcast.plays).toLong())
            val _tmp_3: Int = if (_tmpPodcast.isFavorite) 1 else 0
            statement.b(30, (_tmp_3).toLong())
            statement.t(31, _tmpPodcast.description)
        } else {
            statement.f(28)
            statement.f(29)
            statement.f(30)
            statement.f(31)
        }
    }
}

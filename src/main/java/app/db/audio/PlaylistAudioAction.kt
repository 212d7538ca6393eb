/*
 * Runs one playlist operation, chosen by kind, on the SQLite connection passed to invoke: reading
 * a playlist's audio rows back into AudioEntity objects, deleting those rows, or deleting the
 * playlist row itself. The read path looks up every column index by name once, then steps the
 * cursor and rebuilds each entity, turning groups of prefixed columns back into nested album,
 * thumb, chart and podcast objects. Each statement is closed in a finally block whether the work
 * succeeds or throws. The read returns the list it built; both deletes end at the shared return of
 * b0_2.a.
 */
package app.db.audio

import converters.JsonUtils
import dk.c_2
import app.util2.l0_2
import p9.a_2
import pj.b0_2
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PodcastEntity

/**
 * userLibraryId and playlistId fill the two placeholders in every branch, though the playlist
 * delete matches them against owner_id and id rather than user_library_id and playlist_id.
 */
class PlaylistAudioAction(val userLibraryId: Int, val playlistId: Int, val kind: Int) : c_2 {

    /**
     * This constructor accepts a dao but does not keep it, forwarding only the two ids and kind.
     */
    constructor(userLibraryId: Int, playlistId: Int, dao: AudioDao, kind: Int) : this(userLibraryId, playlistId, kind)

    override fun invoke(o: Any?): Any? {
        val con = o as a_2
        // kind 0 and 1 select the playlist's audios, 2 deletes them, any other value deletes the playlist
        when (kind) {
            0, 1 -> {
                // Both placeholders are bound before the first step, so only rows in this library
                // and this playlist are returned.
                val statement = con.U("SELECT * FROM audios WHERE user_library_id = ? AND playlist_id = ?")
                try {
                    statement.b(1, userLibraryId.toLong())
                    statement.b(2, playlistId.toLong())
                    val cursor = statement

                    // Indices are resolved by name once per query rather than per row, so the
                    // column order produced by SELECT * does not matter.
                    val _cursorIndexOfRowId = l0_2.d(cursor, "_id")
                    val _cursorIndexOfId = l0_2.d(cursor, "audio_id")
                    val _cursorIndexOfOwnerId = l0_2.d(cursor, "owner_id")
                    val _cursorIndexOfArtist = l0_2.d(cursor, "artist")
                    val _cursorIndexOfTitle = l0_2.d(cursor, "title")
                    val _cursorIndexOfSubtitle = l0_2.d(cursor, "subtitle")
                    val _cursorIndexOfDuration = l0_2.d(cursor, "duration")
                    val _cursorIndexOfUrl = l0_2.d(cursor, "url")
                    val _cursorIndexOfLyricsId = l0_2.d(cursor, "lyrics_id")
                    val _cursorIndexOfArtists = l0_2.d(cursor, "artists")
                    val _cursorIndexOfIsExplicit = l0_2.d(cursor, "is_explicit")
                    val _cursorIndexOfIsLicensed = l0_2.d(cursor, "is_licensed")
                    val _cursorIndexOfDate = l0_2.d(cursor, "date")
                    val _cursorIndexOfAlbumPartNumber = l0_2.d(cursor, "album_part_number")
                    val _cursorIndexOfUserLibraryId = l0_2.d(cursor, "user_library_id")
                    val _cursorIndexOfPlaylistId = l0_2.d(cursor, "playlist_id")
                    val _cursorIndexOfPodcastLibraryId = l0_2.d(cursor, "podcast_library_id")
                    val _cursorIndexOfCacheKey = l0_2.d(cursor, "cache_key")
                    val _cursorIndexOfAlbumId = l0_2.d(cursor, "album_id")
                    val _cursorIndexOfAlbumTitle = l0_2.d(cursor, "album_title")
                    val _cursorIndexOfAlbumOwnerId = l0_2.d(cursor, "album_ownerId")
                    val _cursorIndexOfAlbumAccessKey = l0_2.d(cursor, "album_accessKey")
                    val _cursorIndexOfSmall = l0_2.d(cursor, "thumb_small")
                    val _cursorIndexOfMedium = l0_2.d(cursor, "thumb_medium")
                    val _cursorIndexOfLarge = l0_2.d(cursor, "thumb_large")
                    val _cursorIndexOfPosition = l0_2.d(cursor, "chart_info_position")
                    val _cursorIndexOfState = l0_2.d(cursor, "chart_info_state")
                    val _cursorIndexOfCover = l0_2.d(cursor, "podcast_cover")
                    val _cursorIndexOfPlays = l0_2.d(cursor, "podcast_plays")
                    val _cursorIndexOfIsFavorite = l0_2.d(cursor, "podcast_isFavorite")
                    val _cursorIndexOfDescription = l0_2.d(cursor, "podcast_description")
                    // When no row matches, the loop never runs and an empty list is returned,
                    // never null.
                    val _result = ArrayList<AudioEntity>()
                    while (cursor.step()) {
                        val _item: AudioEntity
                        val _tmpRowId: Int
                        // Integer columns are read as Long and narrowed with toInt, so a stored
                        // value such as 2147483648 would come back as -2147483648.
                        _tmpRowId = cursor.getLong(_cursorIndexOfRowId).toInt()
                        val _tmpId: Int
                        _tmpId = cursor.getLong(_cursorIndexOfId).toInt()
                        val _tmpOwnerId: Int
                        _tmpOwnerId = cursor.getLong(_cursorIndexOfOwnerId).toInt()
                        val _tmpArtist: String
                        _tmpArtist = cursor.G(_cursorIndexOfArtist)
                        val _tmpTitle: String
                        _tmpTitle = cursor.G(_cursorIndexOfTitle)
                        val _tmpSubtitle: String
                        _tmpSubtitle = cursor.G(_cursorIndexOfSubtitle)
                        val _tmpDuration: Int
                        _tmpDuration = cursor.getLong(_cursorIndexOfDuration).toInt()
                        val _tmpUrl: String
                        _tmpUrl = cursor.G(_cursorIndexOfUrl)
                        val _tmpLyricsId: Int
                        _tmpLyricsId = cursor.getLong(_cursorIndexOfLyricsId).toInt()
                        // These bytes are what AudioInsertAdapter produced with Parcel.marshall,
                        // so JsonUtils.fromBlob has to accept that byte layout for the artists
                        // list to survive a write and read.
                        val _raw: ByteArray = cursor.getBlob(_cursorIndexOfArtists)
                        val _tmp = JsonUtils.fromBlob(_raw)
                        val _tmpIsExplicit: Boolean
                        // Any nonzero stored value reads as true, matching the 1 and 0 written by
                        // the insert adapter.
                        _tmpIsExplicit = cursor.getLong(_cursorIndexOfIsExplicit).toInt() != 0
                        val _tmpIsLicensed: Boolean
                        _tmpIsLicensed = cursor.getLong(_cursorIndexOfIsLicensed).toInt() != 0
                        val _tmpDate: Long
                        // date is kept as a full Long, unlike the other numeric columns, which are
                        // narrowed to Int.
                        _tmpDate = cursor.getLong(_cursorIndexOfDate)
                        val _tmpAlbumPartNumber: Int
                        _tmpAlbumPartNumber = cursor.getLong(_cursorIndexOfAlbumPartNumber).toInt()
                        val _tmpUserLibraryId: Int
                        _tmpUserLibraryId = cursor.getLong(_cursorIndexOfUserLibraryId).toInt()
                        val _tmpPlaylistId: Int
                        _tmpPlaylistId = cursor.getLong(_cursorIndexOfPlaylistId).toInt()
                        val _tmpPodcastLibraryId: Int
                        _tmpPodcastLibraryId = cursor.getLong(_cursorIndexOfPodcastLibraryId).toInt()
                        val _tmpCacheKey: String
                        _tmpCacheKey = cursor.G(_cursorIndexOfCacheKey)
                        // An Album is built unless all four album columns are NULL, so a row with
                        // only album_title set still produces an Album, with the other fields read
                        // from their columns as they are.
                        val _tmpAlbum: AudioEntity.Album?
                        if (!(cursor.isNull(_cursorIndexOfAlbumId) && cursor.isNull(_cursorIndexOfAlbumTitle) && cursor.isNull(_cursorIndexOfAlbumOwnerId) && cursor.isNull(_cursorIndexOfAlbumAccessKey))) {
                            val _tmpId_1: Int
                            _tmpId_1 = cursor.getLong(_cursorIndexOfAlbumId).toInt()
                            val _tmpTitle_1: String
                            _tmpTitle_1 = cursor.G(_cursorIndexOfAlbumTitle)
                            val _tmpOwnerId_1: Int
                            _tmpOwnerId_1 = cursor.getLong(_cursorIndexOfAlbumOwnerId).toInt()
                            // accessKey is the one album field allowed to be null on its own, so
                            // it is checked separately from the group test.
                            val _tmpAccessKey: String?
                            if (cursor.isNull(_cursorIndexOfAlbumAccessKey)) {
                                _tmpAccessKey = null
                            } else {
                                _tmpAccessKey = cursor.G(_cursorIndexOfAlbumAccessKey)
                            }
                            _tmpAlbum = AudioEntity.Album(_tmpId_1, _tmpTitle_1, _tmpOwnerId_1, _tmpAccessKey)
                        } else {
                            _tmpAlbum = null
                        }
                        // A Thumb is built unless small, medium and large are all NULL.
                        val _tmpThumb: AudioEntity.Thumb?
                        if (!(cursor.isNull(_cursorIndexOfSmall) && cursor.isNull(_cursorIndexOfMedium) && cursor.isNull(_cursorIndexOfLarge))) {
                            val _tmpSmall: String
                            _tmpSmall = cursor.G(_cursorIndexOfSmall)
                            val _tmpMedium: String
                            _tmpMedium = cursor.G(_cursorIndexOfMedium)
                            val _tmpLarge: String
                            _tmpLarge = cursor.G(_cursorIndexOfLarge)
                            _tmpThumb = AudioEntity.Thumb(_tmpSmall, _tmpMedium, _tmpLarge)
                        } else {
                            _tmpThumb = null
                        }
                        // ChartInfo is built unless both position and state are NULL.
                        val _tmpChartInfo: AudioEntity.ChartInfo?
                        if (!(cursor.isNull(_cursorIndexOfPosition) && cursor.isNull(_cursorIndexOfState))) {
                            val _tmpPosition: Int
                            _tmpPosition = cursor.getLong(_cursorIndexOfPosition).toInt()
                            val _tmpState: Int
                            _tmpState = cursor.getLong(_cursorIndexOfState).toInt()
                            _tmpChartInfo = AudioEntity.ChartInfo(_tmpPosition, _tmpState)
                        } else {
                            _tmpChartInfo = null
                        }
                        // A PodcastEntity is built unless all four podcast columns are NULL;
                        // isFavorite reads any nonzero value as true.
                        val _tmpPodcast: PodcastEntity?
                        if (!(cursor.isNull(_cursorIndexOfCover) && cursor.isNull(_cursorIndexOfPlays) && cursor.isNull(_cursorIndexOfIsFavorite) && cursor.isNull(_cursorIndexOfDescription))) {
                            val _tmpCover: String
                            _tmpCover = cursor.G(_cursorIndexOfCover)
                            val _tmpPlays: Int
                            _tmpPlays = cursor.getLong(_cursorIndexOfPlays).toInt()
                            val _tmpIsFavorite_1: Boolean
                            _tmpIsFavorite_1 = cursor.getLong(_cursorIndexOfIsFavorite).toInt() != 0
                            val _tmpDescription: String
                            _tmpDescription = cursor.G(_cursorIndexOfDescription)
                            _tmpPodcast = PodcastEntity(_tmpCover, _tmpPlays, _tmpIsFavorite_1, _tmpDescription)
                        } else {
                            _tmpPodcast = null
                        }
                        // The argument order differs from the column order: album, thumb and
                        // chartInfo come before lyricsId, and podcast comes before
                        // podcastLibraryId, so these positions must follow AudioEntity's
                        // constructor.
                        _item = AudioEntity(
                            _tmpRowId,
                            _tmpId,
                            _tmpOwnerId,
                            _tmpArtist,
                            _tmpTitle,
                            _tmpSubtitle,
                            _tmpDuration,
                            _tmpUrl,
                            _tmpAlbum,
                            _tmpThumb,
                            _tmpChartInfo,
                            _tmpLyricsId,
                            _tmp,
                            _tmpIsExplicit,
                            _tmpIsLicensed,
                            _tmpDate,
                            _tmpAlbumPartNumber,
                            _tmpUserLibraryId,
                            _tmpPlaylistId,
                            _tmpPodcast,
                            _tmpPodcastLibraryId,
                            _tmpCacheKey
                        )
                        _result.add(_item)
                    }
                    // The read branch returns here, inside the try, so the finally still closes
                    // the statement before the list reaches the caller.
                    return _result
                } finally {
                    statement.close()
                }
            }
            // Removes every audio row of this playlist in this library but leaves the playlists
            // row in place.
            2 -> {
                val statement = con.U("DELETE FROM audios WHERE user_library_id = ? AND playlist_id = ?")
                try {
                    statement.b(1, userLibraryId.toLong())
                    statement.b(2, playlistId.toLong())
                    // A DELETE yields no result rows, so a single step runs it to completion.
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Removes the playlist row by owner and id; this branch does not touch the
                // playlist's audio rows, which kind 2 deletes separately.
                val statement = con.U("DELETE FROM playlists WHERE owner_id = ? AND id = ?")
                try {
                    statement.b(1, userLibraryId.toLong())
                    statement.b(2, playlistId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
        // Only the two delete branches reach this return, since the read branch has already
        // returned its list.
        return b0_2.a
    }
}

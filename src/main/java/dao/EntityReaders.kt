/*
 * Turns the rows of prepared statements into entities for the DAO implementations, with one reader
 * per table. Each reader looks up its column indexes by name once, before stepping, and then
 * builds one entity per step until the statement has no more rows. A missing column therefore
 * throws before any row is read, even when the result is empty. The caller binds the statement
 * beforehand and closes it afterwards, because the readers do neither. Nullable columns go through
 * textOrNull and intOrNull, and encoded columns through readArtists, readGenres and readThumbs.
 */
package dao

import android.os.Parcel
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import org.json.JSONArray
import ru.torsalia.garraro.data.db.entity.ArtistEntity
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.GenreEntity
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ru.torsalia.garraro.data.db.entity.PodcastEntity
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/*
 * Row readers shared by the DAO implementations. Each reads the columns the insert adapters in
 * app.db.audio write, in the same encodings: artists as a marshalled Parcel of a typed list,
 * playlist thumbs joined by commas, genres as a JSON array of {"id", "name"}. An embedded object
 * whose columns are all NULL reads as null.
 */

private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

/**
 * A NULL reads as null rather than 0. Stored values are narrowed from Long to Int, so a value
 * above Int.MAX_VALUE wraps.
 */
private fun SQLiteStatement.intOrNull(index: Int): Int? = if (isNull(index)) null else getLong(index).toInt()

/**
 * unmarshall copies the bytes into the Parcel, and the position is then reset to 0 so reading
 * starts at the list's count. recycle in finally hands the Parcel back even when reading throws.
 */
internal fun readArtists(bytes: ByteArray): List<ArtistEntity> {
    val parcel = Parcel.obtain()
    try {
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        // createTypedArrayList returns null when the stored count is negative, as it is for a list
        // written as null, and that case becomes an empty list.
        return parcel.createTypedArrayList(ArtistEntity.CREATOR) ?: emptyList()
    } finally {
        parcel.recycle()
    }
}

/**
 * Every array element must be a JSON object, or getJSONObject throws. Missing keys fall back
 * through optInt and optString, so [{"name":"Rock"}] reads as GenreEntity(0, "Rock").
 */
internal fun readGenres(text: String): List<GenreEntity> {
    // An empty column means no genres, since JSONArray throws on an empty string.
    if (text.isEmpty()) return emptyList()
    val array = JSONArray(text)
    return List(array.length()) { i ->
        val item = array.getJSONObject(i)
        GenreEntity(item.optInt("id"), item.optString("name"))
    }
}

/**
 * Splitting an empty string would give one empty element, so empty text maps to an empty list.
 * "a.jpg,b.jpg" gives two thumbs. No escaping is applied, so a comma inside a URL splits that URL.
 */
internal fun readThumbs(text: String): List<String> =
    if (text.isEmpty()) emptyList() else text.split(",")

/** Every row of a `SELECT * FROM audios ...` statement. */
internal fun readAudios(stmt: SQLiteStatement): MutableList<AudioEntity> {
    // All 31 indexes are resolved before the first step. The album, thumb, chart and podcast
    // columns are stored flat and are regrouped into their objects for each row below.
    val cRowId = getColumnIndexOrThrow(stmt, "_id")
    val cAudioId = getColumnIndexOrThrow(stmt, "audio_id")
    val cOwnerId = getColumnIndexOrThrow(stmt, "owner_id")
    val cArtist = getColumnIndexOrThrow(stmt, "artist")
    val cTitle = getColumnIndexOrThrow(stmt, "title")
    val cSubtitle = getColumnIndexOrThrow(stmt, "subtitle")
    val cDuration = getColumnIndexOrThrow(stmt, "duration")
    val cUrl = getColumnIndexOrThrow(stmt, "url")
    val cLyricsId = getColumnIndexOrThrow(stmt, "lyrics_id")
    val cArtists = getColumnIndexOrThrow(stmt, "artists")
    val cIsExplicit = getColumnIndexOrThrow(stmt, "is_explicit")
    val cIsLicensed = getColumnIndexOrThrow(stmt, "is_licensed")
    val cDate = getColumnIndexOrThrow(stmt, "date")
    val cAlbumPartNumber = getColumnIndexOrThrow(stmt, "album_part_number")
    val cUserLibraryId = getColumnIndexOrThrow(stmt, "user_library_id")
    val cPlaylistId = getColumnIndexOrThrow(stmt, "playlist_id")
    val cPodcastLibraryId = getColumnIndexOrThrow(stmt, "podcast_library_id")
    val cCacheKey = getColumnIndexOrThrow(stmt, "cache_key")
    val cAlbumId = getColumnIndexOrThrow(stmt, "album_id")
    val cAlbumTitle = getColumnIndexOrThrow(stmt, "album_title")
    val cAlbumOwnerId = getColumnIndexOrThrow(stmt, "album_ownerId")
    val cAlbumAccessKey = getColumnIndexOrThrow(stmt, "album_accessKey")
    val cThumbSmall = getColumnIndexOrThrow(stmt, "thumb_small")
    val cThumbMedium = getColumnIndexOrThrow(stmt, "thumb_medium")
    val cThumbLarge = getColumnIndexOrThrow(stmt, "thumb_large")
    val cChartPosition = getColumnIndexOrThrow(stmt, "chart_info_position")
    val cChartState = getColumnIndexOrThrow(stmt, "chart_info_state")
    val cPodcastCover = getColumnIndexOrThrow(stmt, "podcast_cover")
    val cPodcastPlays = getColumnIndexOrThrow(stmt, "podcast_plays")
    val cPodcastIsFavorite = getColumnIndexOrThrow(stmt, "podcast_isFavorite")
    val cPodcastDescription = getColumnIndexOrThrow(stmt, "podcast_description")
    val result = ArrayList<AudioEntity>()
    while (stmt.step()) {
        // The album is null only when all four album columns are NULL. Otherwise the NULL ones
        // default (ints to 0, the title to an empty string), while the access key stays nullable.
        // For example, a row with only album_id = 7 gives Album(7, "", 0, null).
        val album = if (stmt.isNull(cAlbumId) && stmt.isNull(cAlbumTitle) &&
            stmt.isNull(cAlbumOwnerId) && stmt.isNull(cAlbumAccessKey)
        ) null else AudioEntity.Album(
            stmt.intOrNull(cAlbumId) ?: 0,
            stmt.textOrNull(cAlbumTitle).orEmpty(),
            stmt.intOrNull(cAlbumOwnerId) ?: 0,
            stmt.textOrNull(cAlbumAccessKey)
        )
        // The same all-NULL rule applies, so a row with only thumb_large set keeps empty strings
        // for the two smaller sizes.
        val thumb = if (stmt.isNull(cThumbSmall) && stmt.isNull(cThumbMedium) && stmt.isNull(cThumbLarge)) {
            null
        } else AudioEntity.Thumb(
            stmt.textOrNull(cThumbSmall).orEmpty(),
            stmt.textOrNull(cThumbMedium).orEmpty(),
            stmt.textOrNull(cThumbLarge).orEmpty()
        )
        // A row with chart position 3 and a NULL state reads as ChartInfo(3, 0).
        val chartInfo = if (stmt.isNull(cChartPosition) && stmt.isNull(cChartState)) null else AudioEntity.ChartInfo(
            stmt.intOrNull(cChartPosition) ?: 0,
            stmt.intOrNull(cChartState) ?: 0
        )
        // podcast_isFavorite is an integer flag: any nonzero value means favourite, and NULL
        // counts as not favourite.
        val podcast = if (stmt.isNull(cPodcastCover) && stmt.isNull(cPodcastPlays) &&
            stmt.isNull(cPodcastIsFavorite) && stmt.isNull(cPodcastDescription)
        ) null else PodcastEntity(
            stmt.textOrNull(cPodcastCover).orEmpty(),
            stmt.intOrNull(cPodcastPlays) ?: 0,
            (stmt.intOrNull(cPodcastIsFavorite) ?: 0) != 0,
            stmt.textOrNull(cPodcastDescription).orEmpty()
        )
        // The remaining columns are read without NULL checks. Ids, duration and counts are
        // narrowed to Int while the date stays a Long, and integer flags become true when nonzero.
        result.add(
            AudioEntity(
                rowId = stmt.getLong(cRowId).toInt(),
                id = stmt.getLong(cAudioId).toInt(),
                ownerId = stmt.getLong(cOwnerId).toInt(),
                artist = stmt.getText(cArtist),
                title = stmt.getText(cTitle),
                subtitle = stmt.getText(cSubtitle),
                duration = stmt.getLong(cDuration).toInt(),
                url = stmt.getText(cUrl),
                album = album,
                thumb = thumb,
                chartInfo = chartInfo,
                lyricsId = stmt.getLong(cLyricsId).toInt(),
                artists = readArtists(stmt.getBlob(cArtists)),
                isExplicit = stmt.getLong(cIsExplicit) != 0L,
                isLicensed = stmt.getLong(cIsLicensed) != 0L,
                date = stmt.getLong(cDate),
                albumPartNumber = stmt.getLong(cAlbumPartNumber).toInt(),
                userLibraryId = stmt.getLong(cUserLibraryId).toInt(),
                playlistId = stmt.getLong(cPlaylistId).toInt(),
                podcast = podcast,
                podcastLibraryId = stmt.getLong(cPodcastLibraryId).toInt(),
                cacheKey = stmt.getText(cCacheKey)
            )
        )
    }
    // The result is a new mutable list in the statement's row order, and it is empty when no row
    // matched.
    return result
}

/** Every row of a `SELECT * FROM playlists ...` statement. */
internal fun readPlaylists(stmt: SQLiteStatement): MutableList<PlaylistEntity> {
    // As in readAudios, all 25 indexes are resolved before stepping.
    val cRowId = getColumnIndexOrThrow(stmt, "_id")
    val cId = getColumnIndexOrThrow(stmt, "id")
    val cOwnerId = getColumnIndexOrThrow(stmt, "owner_id")
    val cTitle = getColumnIndexOrThrow(stmt, "title")
    val cDescription = getColumnIndexOrThrow(stmt, "description")
    val cCount = getColumnIndexOrThrow(stmt, "count")
    val cFollowers = getColumnIndexOrThrow(stmt, "followers")
    val cPlays = getColumnIndexOrThrow(stmt, "plays")
    val cUpdateTime = getColumnIndexOrThrow(stmt, "update_time")
    val cYear = getColumnIndexOrThrow(stmt, "year")
    val cPhoto = getColumnIndexOrThrow(stmt, "photo")
    val cThumbs = getColumnIndexOrThrow(stmt, "thumbs")
    val cIsFollowing = getColumnIndexOrThrow(stmt, "is_following")
    val cArtists = getColumnIndexOrThrow(stmt, "artists")
    val cGenres = getColumnIndexOrThrow(stmt, "genres")
    val cAccessKey = getColumnIndexOrThrow(stmt, "access_key")
    val cOriginalOwnerId = getColumnIndexOrThrow(stmt, "original_owner_id")
    val cOriginalPlaylistId = getColumnIndexOrThrow(stmt, "original_playlist_id")
    val cOriginalAccessKey = getColumnIndexOrThrow(stmt, "original_access_key")
    val cPermPlay = getColumnIndexOrThrow(stmt, "permissions_play")
    val cPermShare = getColumnIndexOrThrow(stmt, "permissions_share")
    val cPermEdit = getColumnIndexOrThrow(stmt, "permissions_edit")
    val cPermFollow = getColumnIndexOrThrow(stmt, "permissions_follow")
    val cPermDelete = getColumnIndexOrThrow(stmt, "permissions_delete")
    val cPermSaveAsCopy = getColumnIndexOrThrow(stmt, "permissions_save_as_copy")
    // The six permission indexes are grouped so that a single all-NULL test decides whether the
    // row has permissions at all.
    val permissionColumns = intArrayOf(cPermPlay, cPermShare, cPermEdit, cPermFollow, cPermDelete, cPermSaveAsCopy)
    val result = ArrayList<PlaylistEntity>()
    while (stmt.step()) {
        // Original follows the all-NULL rule too. Unlike the album in readAudios, its access key
        // defaults to an empty string instead of staying null.
        val original = if (stmt.isNull(cOriginalOwnerId) && stmt.isNull(cOriginalPlaylistId) &&
            stmt.isNull(cOriginalAccessKey)
        ) null else PlaylistEntity.Original(
            stmt.intOrNull(cOriginalOwnerId) ?: 0,
            stmt.intOrNull(cOriginalPlaylistId) ?: 0,
            stmt.textOrNull(cOriginalAccessKey).orEmpty()
        )
        // Each flag is true when nonzero, with NULL counting as false. A row with only
        // permissions_play = 1 gives Permissions(true, false, false, false, false, false).
        val permissions = if (permissionColumns.all { stmt.isNull(it) }) null else PlaylistEntity.Permissions(
            (stmt.intOrNull(cPermPlay) ?: 0) != 0,
            (stmt.intOrNull(cPermShare) ?: 0) != 0,
            (stmt.intOrNull(cPermEdit) ?: 0) != 0,
            (stmt.intOrNull(cPermFollow) ?: 0) != 0,
            (stmt.intOrNull(cPermDelete) ?: 0) != 0,
            (stmt.intOrNull(cPermSaveAsCopy) ?: 0) != 0
        )
        // Thumbs, artists and genres are decoded from their stored forms. updateTime stays a Long,
        // and the other numbers are narrowed to Int.
        result.add(
            PlaylistEntity(
                rowId = stmt.getLong(cRowId).toInt(),
                id = stmt.getLong(cId).toInt(),
                ownerId = stmt.getLong(cOwnerId).toInt(),
                title = stmt.getText(cTitle),
                description = stmt.getText(cDescription),
                count = stmt.getLong(cCount).toInt(),
                followers = stmt.getLong(cFollowers).toInt(),
                plays = stmt.getLong(cPlays).toInt(),
                updateTime = stmt.getLong(cUpdateTime),
                year = stmt.getLong(cYear).toInt(),
                photo = stmt.getText(cPhoto),
                thumbs = readThumbs(stmt.getText(cThumbs)),
                isFollowing = stmt.getLong(cIsFollowing) != 0L,
                artists = readArtists(stmt.getBlob(cArtists)),
                genres = readGenres(stmt.getText(cGenres)),
                original = original,
                permissions = permissions,
                accessKey = stmt.getText(cAccessKey)
            )
        )
    }
    // The list is empty when no playlist matched.
    return result
}

/** Every row of a `SELECT * FROM radio_stations ...` statement. */
internal fun readStations(stmt: SQLiteStatement): MutableList<RadioStationEntity> {
    // The thirteen indexes are resolved up front. Here the station id is a text key, not a number.
    val cId = getColumnIndexOrThrow(stmt, "id")
    val cName = getColumnIndexOrThrow(stmt, "name")
    val cHomepage = getColumnIndexOrThrow(stmt, "homepage")
    val cCountry = getColumnIndexOrThrow(stmt, "country")
    val cCountryCode = getColumnIndexOrThrow(stmt, "country_code")
    val cFavicon = getColumnIndexOrThrow(stmt, "favicon")
    val cUrlResolved = getColumnIndexOrThrow(stmt, "url_resolved")
    val cState = getColumnIndexOrThrow(stmt, "state")
    val cTags = getColumnIndexOrThrow(stmt, "tags")
    val cVotes = getColumnIndexOrThrow(stmt, "votes")
    val cHls = getColumnIndexOrThrow(stmt, "hls")
    val cBitrate = getColumnIndexOrThrow(stmt, "bitrate")
    val cIsFavorite = getColumnIndexOrThrow(stmt, "is_favorite")
    val result = ArrayList<RadioStationEntity>()
    while (stmt.step()) {
        // Only id, votes, hls, bitrate and is_favorite are read without a NULL check. Each
        // descriptive text column may be NULL and then stays null in the entity.
        result.add(
            RadioStationEntity(
                id = stmt.getText(cId),
                name = stmt.textOrNull(cName),
                homepage = stmt.textOrNull(cHomepage),
                country = stmt.textOrNull(cCountry),
                countryCode = stmt.textOrNull(cCountryCode),
                favicon = stmt.textOrNull(cFavicon),
                urlResolved = stmt.textOrNull(cUrlResolved),
                state = stmt.textOrNull(cState),
                tags = stmt.textOrNull(cTags),
                votes = stmt.getLong(cVotes).toInt(),
                hls = stmt.getLong(cHls) != 0L,
                bitrate = stmt.getLong(cBitrate).toInt(),
                isFavorite = stmt.getLong(cIsFavorite) != 0L
            )
        )
    }
    // Rows keep the statement's order, so the vote ordering of findStations reaches the caller
    // unchanged.
    return result
}

/** The first row of a `SELECT * FROM tracks_info ...` statement, or null. */
internal fun readTrackInfo(stmt: SQLiteStatement): ItunesTrackInfo? {
    // The indexes are checked even when the query finds nothing, so a missing column throws
    // instead of returning null.
    val cKey = getColumnIndexOrThrow(stmt, "audio_cache_key")
    val cWrapperType = getColumnIndexOrThrow(stmt, "wrapperType")
    val cTrackName = getColumnIndexOrThrow(stmt, "trackName")
    val cArtistName = getColumnIndexOrThrow(stmt, "artistName")
    val cCountry = getColumnIndexOrThrow(stmt, "country")
    val cPrimaryGenreName = getColumnIndexOrThrow(stmt, "primaryGenreName")
    val cArtworkUrl100 = getColumnIndexOrThrow(stmt, "artworkUrl100")
    val cTrackNumber = getColumnIndexOrThrow(stmt, "trackNumber")
    // Only the first row is read, and later rows are never stepped to. A statement with no row
    // gives null.
    if (!stmt.step()) return null
    // The cache key becomes the entity's tag, and trackNumber is the one column read without a
    // NULL check.
    return ItunesTrackInfo(
        tag = stmt.getText(cKey),
        wrapperType = stmt.textOrNull(cWrapperType),
        trackName = stmt.textOrNull(cTrackName),
        artistName = stmt.textOrNull(cArtistName),
        country = stmt.textOrNull(cCountry),
        primaryGenreName = stmt.textOrNull(cPrimaryGenreName),
        artworkUrl100 = stmt.textOrNull(cArtworkUrl100),
        trackNumber = stmt.getLong(cTrackNumber).toInt()
    )
}

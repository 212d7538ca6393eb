/*
 * Runs one fixed database operation per instance, chosen by kind and parameterised by ownerId, and
 * exposes it as a function from an input object to a result. invoke dispatches on kind. Most
 * branches cast the input to p9.a_2, pass a SQL string to U, hand ownerId to the statement at
 * position 1, and then either step once for deletes and counts or walk the rows into entities
 * through selectPlaylists and selectAudios. Kind 0 treats the input as an i0_2 instead, and kind 1
 * always throws. The result type depends on kind, so callers must know which kind they built in
 * order to cast it.
 */
package app.data

import eh.a_2
import genre.GenreUtils
import json.JsonUtils
import app.util2.l0_2
import l0.i0_2
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.CommunityEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ru.torsalia.garraro.data.db.entity.PodcastEntity
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * ownerId is the only value any query here receives, and kind picks the branch in invoke. For
 * example, kind 8 yields a List<PlaylistEntity>, kind 4 an Int, kind 7 a CommunityEntity or null,
 * and kinds 2, 6, 9 and 10 yield Unit.
 */
class DbQuery(private val ownerId: Int, private val kind: Int) : (Any?) -> Any? {

    /**
     * owner is accepted but not stored, so two instances that differ only in owner behave the
     * same.
     */
    constructor(ownerId: Int, owner: Any?, kind: Int) : this(ownerId, kind)

    /**
     * scope is not stored and kind is fixed at 0, so instances built this way always take the i0_2
     * branch of invoke, with ownerId as the first value passed.
     */
    constructor(scope: LazyListScope, ownerId: Int) : this(ownerId, 0)

    /**
     * Returns every playlist row whose owner_id equals ownerId, sorted by the id column in
     * descending order, so rows with ids 3, 9 and 5 come back as 9, 5, 3. use closes the statement
     * even if a read throws. No matching rows gives an empty list, never null.
     */
    private fun selectPlaylists(input: Any?): List<PlaylistEntity> {
        val connection = input as p9.a_2
        return connection.U("SELECT * FROM playlists WHERE owner_id = ? ORDER BY id DESC")
            .use { statement ->
                statement.b(1, ownerId.toLong())
                // Column positions are looked up once before the loop, so each row only reads by
                // position. Note that _id feeds the id field while the id column feeds playlistId.
                val _cursorIndexOfId = l0_2.d(statement, "_id")
                val _cursorIndexOfPlaylistId = l0_2.d(statement, "id")
                val _cursorIndexOfOwnerId = l0_2.d(statement, "owner_id")
                val _cursorIndexOfTitle = l0_2.d(statement, "title")
                val _cursorIndexOfDescription = l0_2.d(statement, "description")
                val _cursorIndexOfCount = l0_2.d(statement, "count")
                val _cursorIndexOfFollowers = l0_2.d(statement, "followers")
                val _cursorIndexOfPlays = l0_2.d(statement, "plays")
                val _cursorIndexOfUpdateTime = l0_2.d(statement, "update_time")
                val _cursorIndexOfYear = l0_2.d(statement, "year")
                val _cursorIndexOfPhoto = l0_2.d(statement, "photo")
                val _cursorIndexOfThumbs = l0_2.d(statement, "thumbs")
                val _cursorIndexOfIsFollowing = l0_2.d(statement, "is_following")
                val _cursorIndexOfArtists = l0_2.d(statement, "artists")
                val _cursorIndexOfGenres = l0_2.d(statement, "genres")
                val _cursorIndexOfAccessKey = l0_2.d(statement, "access_key")
                val _cursorIndexOfOriginalOwnerId =
                    l0_2.d(statement, "original_owner_id")
                val _cursorIndexOfOriginalPlaylistId =
                    l0_2.d(statement, "original_playlist_id")
                val _cursorIndexOfOriginalAccessKey =
                    l0_2.d(statement, "original_access_key")
                val _cursorIndexOfCanPlay = l0_2.d(statement, "permissions_play")
                val _cursorIndexOfCanShare = l0_2.d(statement, "permissions_share")
                val _cursorIndexOfCanEdit = l0_2.d(statement, "permissions_edit")
                val _cursorIndexOfCanFollow = l0_2.d(statement, "permissions_follow")
                val _cursorIndexOfCanDelete = l0_2.d(statement, "permissions_delete")
                val _cursorIndexOfCanSaveAsCopy =
                    l0_2.d(statement, "permissions_save_as_copy")
                val _result = mutableListOf<PlaylistEntity>()
                while (statement.step()) {
                    val _item: PlaylistEntity
                    val _tmpId: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits, so a stored 4294967297 becomes 1. updateTime is the one
                    // numeric field here kept as a full Long.
                    _tmpId = statement.getLong(_cursorIndexOfId).toInt()
                    val _tmpPlaylistId: Int
                    _tmpPlaylistId = statement.getLong(_cursorIndexOfPlaylistId).toInt()
                    val _tmpOwnerId: Int
                    _tmpOwnerId = statement.getLong(_cursorIndexOfOwnerId).toInt()
                    val _tmpTitle: String
                    _tmpTitle = statement.G(_cursorIndexOfTitle)
                    val _tmpDescription: String
                    _tmpDescription = statement.G(_cursorIndexOfDescription)
                    val _tmpCount: Int
                    _tmpCount = statement.getLong(_cursorIndexOfCount).toInt()
                    val _tmpFollowers: Int
                    _tmpFollowers = statement.getLong(_cursorIndexOfFollowers).toInt()
                    val _tmpPlays: Int
                    _tmpPlays = statement.getLong(_cursorIndexOfPlays).toInt()
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = statement.getLong(_cursorIndexOfUpdateTime)
                    val _tmpYear: Int
                    _tmpYear = statement.getLong(_cursorIndexOfYear).toInt()
                    val _tmpPhoto: String
                    _tmpPhoto = statement.G(_cursorIndexOfPhoto)
                    val _tmpThumbs: String
                    _tmpThumbs = statement.G(_cursorIndexOfThumbs)
                    val _tmpThumbs_1: List<String>
                    // thumbs is stored as one comma-joined string. split keeps empty pieces, so
                    // "a,,b" gives three entries and an empty string gives a list holding one
                    // empty string.
                    _tmpThumbs_1 = _tmpThumbs.split(",")
                    val _tmpIsFollowing: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(_cursorIndexOfIsFollowing).toInt()
                    // Any non-zero value counts as true, so a stored 2 also means following. The
                    // same rule applies to every boolean column read in this class.
                    _tmpIsFollowing = _tmp != 0
                    // artists comes from a blob column and genres from a text column, and each is
                    // turned into a list by its own helper.
                    val _tmpArtists = JsonUtils.toIntList(statement.getBlob(_cursorIndexOfArtists))
                    val _tmpGenres = GenreUtils.parseGenres(statement.G(_cursorIndexOfGenres))
                    val _tmpAccessKey: String?
                    _tmpAccessKey = statement.G(_cursorIndexOfAccessKey)
                    // original is null only when all three original_ columns are null. If any one
                    // of them holds a value, all three are read and an Original is built.
                    val _tmpOriginal: PlaylistEntity.Original?
                    if (statement.isNull(_cursorIndexOfOriginalOwnerId) &&
                        statement.isNull(_cursorIndexOfOriginalPlaylistId) &&
                        statement.isNull(_cursorIndexOfOriginalAccessKey)
                    ) {
                        _tmpOriginal = null
                    } else {
                        val _tmpOriginalOwnerId: Int
                        _tmpOriginalOwnerId =
                            statement.getLong(_cursorIndexOfOriginalOwnerId).toInt()
                        val _tmpOriginalPlaylistId: Int
                        _tmpOriginalPlaylistId =
                            statement.getLong(_cursorIndexOfOriginalPlaylistId).toInt()
                        val _tmpOriginalAccessKey: String
                        _tmpOriginalAccessKey = statement.G(_cursorIndexOfOriginalAccessKey)
                        _tmpOriginal = PlaylistEntity.Original(
                            ownerId = _tmpOriginalOwnerId,
                            playlistId = _tmpOriginalPlaylistId,
                            accessKey = _tmpOriginalAccessKey
                        )
                    }
                    // Permissions follow the same all-null rule across the six permissions_
                    // columns. One non-null column is enough to build the object, and each flag is
                    // then true for any non-zero value.
                    val _tmpPermissions: PlaylistEntity.Permissions?
                    if (statement.isNull(_cursorIndexOfCanPlay) &&
                        statement.isNull(_cursorIndexOfCanShare) &&
                        statement.isNull(_cursorIndexOfCanEdit) &&
                        statement.isNull(_cursorIndexOfCanFollow) &&
                        statement.isNull(_cursorIndexOfCanDelete) &&
                        statement.isNull(_cursorIndexOfCanSaveAsCopy)
                    ) {
                        _tmpPermissions = null
                    } else {
                        val _tmpCanPlay: Boolean
                        _tmpCanPlay = statement.getLong(_cursorIndexOfCanPlay).toInt() != 0
                        val _tmpCanShare: Boolean
                        _tmpCanShare = statement.getLong(_cursorIndexOfCanShare).toInt() != 0
                        val _tmpCanEdit: Boolean
                        _tmpCanEdit = statement.getLong(_cursorIndexOfCanEdit).toInt() != 0
                        val _tmpCanFollow: Boolean
                        _tmpCanFollow = statement.getLong(_cursorIndexOfCanFollow).toInt() != 0
                        val _tmpCanDelete: Boolean
                        _tmpCanDelete = statement.getLong(_cursorIndexOfCanDelete).toInt() != 0
                        val _tmpCanSaveAsCopy: Boolean
                        _tmpCanSaveAsCopy =
                            statement.getLong(_cursorIndexOfCanSaveAsCopy).toInt() != 0
                        _tmpPermissions = PlaylistEntity.Permissions(
                            canPlay = _tmpCanPlay,
                            canShare = _tmpCanShare,
                            canEdit = _tmpCanEdit,
                            canFollow = _tmpCanFollow,
                            canDelete = _tmpCanDelete,
                            canSaveAsCopy = _tmpCanSaveAsCopy
                        )
                    }
                    // Nested parts are built first so each row becomes one entity in a single
                    // call. Rows keep the query's order because each is appended as it is read.
                    _item = PlaylistEntity(
                        id = _tmpId,
                        playlistId = _tmpPlaylistId,
                        ownerId = _tmpOwnerId,
                        title = _tmpTitle,
                        description = _tmpDescription,
                        count = _tmpCount,
                        followers = _tmpFollowers,
                        plays = _tmpPlays,
                        updateTime = _tmpUpdateTime,
                        year = _tmpYear,
                        photo = _tmpPhoto,
                        thumbs = _tmpThumbs_1,
                        isFollowing = _tmpIsFollowing,
                        artists = _tmpArtists,
                        genres = _tmpGenres,
                        original = _tmpOriginal,
                        permissions = _tmpPermissions,
                        accessKey = _tmpAccessKey
                    )
                    _result.add(_item)
                }
                _result
            }
    }

    /**
     * Reads audio rows for the given sql, which gets ownerId at position 1 and nothing else;
     * invoke's two callers each write a single ? in their WHERE clause. Each row becomes an
     * AudioEntity with up to four nested groups, each of which may be null.
     */
    private fun selectAudios(input: Any?, sql: String): List<AudioEntity> {
        val connection = input as p9.a_2
        return connection.U(sql)
            .use { statement ->
                statement.b(1, ownerId.toLong())
                val _cursorIndexOfId = l0_2.d(statement, "_id")
                val _cursorIndexOfAudioId = l0_2.d(statement, "audio_id")
                val _cursorIndexOfOwnerId = l0_2.d(statement, "owner_id")
                val _cursorIndexOfArtist = l0_2.d(statement, "artist")
                val _cursorIndexOfTitle = l0_2.d(statement, "title")
                val _cursorIndexOfSubtitle = l0_2.d(statement, "subtitle")
                val _cursorIndexOfDuration = l0_2.d(statement, "duration")
                val _cursorIndexOfUrl = l0_2.d(statement, "url")
                val _cursorIndexOfLyricsId = l0_2.d(statement, "lyrics_id")
                val _cursorIndexOfArtists_Int = l0_2.d(statement, "artists")
                val _cursorIndexOfIsExplicit = l0_2.d(statement, "is_explicit")
                val _cursorIndexOfIsLicensed = l0_2.d(statement, "is_licensed")
                val _cursorIndexOfDate = l0_2.d(statement, "date")
                val _cursorIndexOfAlbumPartNumber =
                    l0_2.d(statement, "album_part_number")
                val _cursorIndexOfUserLibraryId = l0_2.d(statement, "user_library_id")
                val _cursorIndexOfPlaylistId = l0_2.d(statement, "playlist_id")
                val _cursorIndexOfPodcastLibraryId =
                    l0_2.d(statement, "podcast_library_id")
                val _cursorIndexOfCacheKey = l0_2.d(statement, "cache_key")
                val _cursorIndexOfAlbumId = l0_2.d(statement, "album_id")
                // The album_, thumb_, chart_info_ and podcast_ prefixed columns are gathered into
                // the nested Album, Thumb, ChartInfo and PodcastEntity objects further down.
                val _cursorIndexOfTitle_1 = l0_2.d(statement, "album_title")
                val _cursorIndexOfOwnerId_1 = l0_2.d(statement, "album_ownerId")
                val _cursorIndexOfAccessKey = l0_2.d(statement, "album_accessKey")
                val _cursorIndexOfSmall = l0_2.d(statement, "thumb_small")
                val _cursorIndexOfMedium = l0_2.d(statement, "thumb_medium")
                val _cursorIndexOfLarge = l0_2.d(statement, "thumb_large")
                val _cursorIndexOfPosition = l0_2.d(statement, "chart_info_position")
                val _cursorIndexOfState = l0_2.d(statement, "chart_info_state")
                val _cursorIndexOfCover = l0_2.d(statement, "podcast_cover")
                val _cursorIndexOfPlays = l0_2.d(statement, "podcast_plays")
                val _cursorIndexOfIsFavorite = l0_2.d(statement, "podcast_isFavorite")
                val _cursorIndexOfDescription = l0_2.d(statement, "podcast_description")
                val _result = mutableListOf<AudioEntity>()
                while (statement.step()) {
                    val _item: AudioEntity
                    val _tmpId: Int
                    _tmpId = statement.getLong(_cursorIndexOfId).toInt()
                    val _tmpAudioId: Int
                    _tmpAudioId = statement.getLong(_cursorIndexOfAudioId).toInt()
                    val _tmpOwnerId: Int
                    _tmpOwnerId = statement.getLong(_cursorIndexOfOwnerId).toInt()
                    val _tmpArtist: String
                    _tmpArtist = statement.G(_cursorIndexOfArtist)
                    val _tmpTitle: String
                    _tmpTitle = statement.G(_cursorIndexOfTitle)
                    val _tmpSubtitle: String?
                    _tmpSubtitle = statement.G(_cursorIndexOfSubtitle)
                    val _tmpDuration: Int
                    _tmpDuration = statement.getLong(_cursorIndexOfDuration).toInt()
                    val _tmpUrl: String
                    _tmpUrl = statement.G(_cursorIndexOfUrl)
                    val _tmpLyricsId: Int
                    _tmpLyricsId = statement.getLong(_cursorIndexOfLyricsId).toInt()
                    val _tmpArtists = JsonUtils.toIntList(statement.getBlob(_cursorIndexOfArtists_Int))
                    val _tmpIsExplicit: Boolean
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_cursorIndexOfIsExplicit).toInt()
                    _tmpIsExplicit = _tmp_1 != 0
                    val _tmpIsLicensed: Boolean
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_cursorIndexOfIsLicensed).toInt()
                    _tmpIsLicensed = _tmp_2 != 0
                    val _tmpDate: Long
                    // date is kept as a full Long, while the other numeric columns are narrowed to
                    // Int.
                    _tmpDate = statement.getLong(_cursorIndexOfDate)
                    val _tmpAlbumPartNumber: Int
                    _tmpAlbumPartNumber = statement.getLong(_cursorIndexOfAlbumPartNumber).toInt()
                    val _tmpUserLibraryId: Int
                    _tmpUserLibraryId = statement.getLong(_cursorIndexOfUserLibraryId).toInt()
                    val _tmpPlaylistId: Int
                    _tmpPlaylistId = statement.getLong(_cursorIndexOfPlaylistId).toInt()
                    val _tmpPodcastLibraryId: Int
                    _tmpPodcastLibraryId =
                        statement.getLong(_cursorIndexOfPodcastLibraryId).toInt()
                    val _tmpCacheKey: String
                    _tmpCacheKey = statement.G(_cursorIndexOfCacheKey)
                    // album is null only if all four album columns are null. When it is built, its
                    // accessKey gets its own null check so a missing key stays null, while id,
                    // title and ownerId are read directly.
                    val _tmpAlbum: AudioEntity.Album?
                    if (statement.isNull(_cursorIndexOfAlbumId) &&
                        statement.isNull(_cursorIndexOfTitle_1) &&
                        statement.isNull(_cursorIndexOfOwnerId_1) &&
                        statement.isNull(_cursorIndexOfAccessKey)
                    ) {
                        _tmpAlbum = null
                    } else {
                        val _tmpId_1: Int
                        _tmpId_1 = statement.getLong(_cursorIndexOfAlbumId).toInt()
                        val _tmpTitle_1: String
                        _tmpTitle_1 = statement.G(_cursorIndexOfTitle_1)
                        val _tmpOwnerId_1: Int
                        _tmpOwnerId_1 = statement.getLong(_cursorIndexOfOwnerId_1).toInt()
                        val _tmpAccessKey: String?
                        val _tmp_4: String?
                        if (statement.isNull(_cursorIndexOfAccessKey)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = statement.G(_cursorIndexOfAccessKey)
                        }
                        _tmpAccessKey = _tmp_4
                        _tmpAlbum = AudioEntity.Album(
                            id = _tmpId_1,
                            title = _tmpTitle_1,
                            ownerId = _tmpOwnerId_1,
                            accessKey = _tmpAccessKey
                        )
                    }
                    // Thumb follows the all-null rule over small, medium and large. When at least
                    // one size is present, the other two are passed on as read.
                    val _tmpThumb: AudioEntity.Thumb?
                    if (statement.isNull(_cursorIndexOfSmall) &&
                        statement.isNull(_cursorIndexOfMedium) &&
                        statement.isNull(_cursorIndexOfLarge)
                    ) {
                        _tmpThumb = null
                    } else {
                        val _tmpSmall: String?
                        _tmpSmall = statement.G(_cursorIndexOfSmall)
                        val _tmpMedium: String?
                        _tmpMedium = statement.G(_cursorIndexOfMedium)
                        val _tmpLarge: String?
                        _tmpLarge = statement.G(_cursorIndexOfLarge)
                        _tmpThumb = AudioEntity.Thumb(
                            small = _tmpSmall,
                            medium = _tmpMedium,
                            large = _tmpLarge
                        )
                    }
                    // ChartInfo is built when position or state is non-null, and both are then
                    // read as Int.
                    val _tmpChartInfo: AudioEntity.ChartInfo?
                    if (statement.isNull(_cursorIndexOfPosition) &&
                        statement.isNull(_cursorIndexOfState)
                    ) {
                        _tmpChartInfo = null
                    } else {
                        val _tmpPosition: Int
                        _tmpPosition = statement.getLong(_cursorIndexOfPosition).toInt()
                        val _tmpState: Int
                        _tmpState = statement.getLong(_cursorIndexOfState).toInt()
                        _tmpChartInfo = AudioEntity.ChartInfo(
                            position = _tmpPosition,
                            state = _tmpState
                        )
                    }
                    // The podcast part is built when any of its four columns is non-null, and
                    // isFavorite uses the non-zero rule.
                    val _tmpPodcast: PodcastEntity?
                    if (statement.isNull(_cursorIndexOfCover) &&
                        statement.isNull(_cursorIndexOfPlays) &&
                        statement.isNull(_cursorIndexOfIsFavorite) &&
                        statement.isNull(_cursorIndexOfDescription)
                    ) {
                        _tmpPodcast = null
                    } else {
                        val _tmpCover: String?
                        _tmpCover = statement.G(_cursorIndexOfCover)
                        val _tmpPlays: Int
                        _tmpPlays = statement.getLong(_cursorIndexOfPlays).toInt()
                        val _tmpIsFavorite: Boolean
                        val _tmp_5: Int
                        _tmp_5 = statement.getLong(_cursorIndexOfIsFavorite).toInt()
                        _tmpIsFavorite = _tmp_5 != 0
                        val _tmpDescription: String
                        _tmpDescription = statement.G(_cursorIndexOfDescription)
                        _tmpPodcast = PodcastEntity(
                            cover = _tmpCover,
                            plays = _tmpPlays,
                            isFavorite = _tmpIsFavorite,
                            description = _tmpDescription
                        )
                    }
                    // One AudioEntity is appended per stepped row. Neither SQL string passed from
                    // invoke has an ORDER BY, so the list order is whatever order the database
                    // returns.
                    _item = AudioEntity(
                        id = _tmpId,
                        audioId = _tmpAudioId,
                        ownerId = _tmpOwnerId,
                        artist = _tmpArtist,
                        title = _tmpTitle,
                        subtitle = _tmpSubtitle,
                        duration = _tmpDuration,
                        url = _tmpUrl,
                        album = _tmpAlbum,
                        thumb = _tmpThumb,
                        chartInfo = _tmpChartInfo,
                        lyricsId = _tmpLyricsId,
                        artists = _tmpArtists,
                        isExplicit = _tmpIsExplicit,
                        isLicensed = _tmpIsLicensed,
                        date = _tmpDate,
                        albumPartNumber = _tmpAlbumPartNumber,
                        userLibraryId = _tmpUserLibraryId,
                        playlistId = _tmpPlaylistId,
                        podcast = _tmpPodcast,
                        podcastLibraryId = _tmpPodcastLibraryId,
                        cacheKey = _tmpCacheKey
                    )
                    _result.add(_item)
                }
                _result
            }
    }

    /**
     * Used by the DELETE branches. The statement is stepped once and its result ignored, so invoke
     * reports Unit whether or not any row matched.
     */
    private fun execute(input: Any?, sql: String) {
        val connection = input as p9.a_2
        connection.U(sql).use { statement ->
            statement.b(1, ownerId.toLong())
            statement.step()
        }
    }

    /**
     * Every branch except 0 and 1 casts input to p9.a_2, so any other input there fails at the
     * cast before any SQL runs. A kind outside 0 to 10, including a negative one, falls to the
     * users lookup at the end.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val prefetchScope = input as i0_2
            // snapshot may be null. In that case observer is null too, and the a_2.w call receives
            // both as they are.
            val snapshot = a_2.r()
            val observer = snapshot?.e()
            a_2.w(snapshot, a_2.t(snapshot), observer)
            var count = prefetchScope.a
            // -1 means no explicit nested prefetch count was requested
            if (count == -1) {
                count = 2
            }
            // Calls prefetchScope.a with consecutive values starting at ownerId. With ownerId 4
            // and count read as -1, count becomes 2 and the calls get 4 and 5. A count of 0 makes
            // no calls.
            for (i in 0 until count) {
                prefetchScope.a(ownerId + i)
            }
            Unit
        }
        // Kind 1 never uses input and always throws, putting ownerId into the message; ownerId 7
        // gives "Collection doesn't contain element at index 7.".
        1 -> throw IndexOutOfBoundsException("Collection doesn't contain element at index " + ownerId + ".")
        2 -> {
            // Removes only user-library audios whose playlist_id is 0, so rows with any other
            // playlist_id are kept.
            execute(input, "DELETE FROM audios WHERE user_library_id = ? AND playlist_id = 0")
            Unit
        }
        // Podcast-library audios with playlist_id 0, returned as a List<AudioEntity>.
        3 -> selectAudios(input, "SELECT * FROM audios WHERE podcast_library_id = ? AND playlist_id = 0")
        4 -> {
            val connection = input as p9.a_2
            // COUNT(*) yields one row, and if step returns false the branch still answers 0. The
            // Int is returned boxed as Any?.
            connection.U("SELECT COUNT(*) FROM audios WHERE user_library_id = ? AND playlist_id = 0")
                .use { statement ->
                    statement.b(1, ownerId.toLong())
                    if (statement.step()) statement.getLong(0).toInt() else 0
                }
        }
        // Uses the same WHERE clause as kinds 2 and 4, so kind 4 counts exactly the rows this
        // returns and kind 2 deletes.
        5 -> selectAudios(input, "SELECT * FROM audios WHERE user_library_id = ? AND playlist_id = 0")
        6 -> {
            // Podcast counterpart of kind 2, removing the rows that kind 3 reads.
            execute(input, "DELETE FROM audios WHERE podcast_library_id = ? AND playlist_id = 0")
            Unit
        }
        7 -> {
            val connection = input as p9.a_2
            // Looks up one group by id. With LIMIT 1 and a single step, only the first matching
            // row is used, and no match gives null rather than an exception.
            connection.U("SELECT * FROM groups WHERE id = ? LIMIT 1").use { statement ->
                statement.b(1, ownerId.toLong())
                val _cursorIndexOfId = l0_2.d(statement, "id")
                val _cursorIndexOfName = l0_2.d(statement, "name")
                val _cursorIndexOfScreenName = l0_2.d(statement, "screenName")
                val _cursorIndexOfDeactivated = l0_2.d(statement, "deactivated")
                val _cursorIndexOfType = l0_2.d(statement, "type")
                val _cursorIndexOfPhoto = l0_2.d(statement, "photo")
                val _cursorIndexOfMembersCount = l0_2.d(statement, "membersCount")
                val _result: CommunityEntity?
                if (statement.step()) {
                    val _tmpId: Int
                    _tmpId = statement.getLong(_cursorIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = statement.G(_cursorIndexOfName)
                    val _tmpScreenName: String?
                    _tmpScreenName = statement.G(_cursorIndexOfScreenName)
                    val _tmpDeactivated: String?
                    _tmpDeactivated = statement.G(_cursorIndexOfDeactivated)
                    val _tmpType: Int
                    _tmpType = statement.getLong(_cursorIndexOfType).toInt()
                    val _tmpPhoto: String
                    _tmpPhoto = statement.G(_cursorIndexOfPhoto)
                    val _tmpMembersCount: Int
                    _tmpMembersCount = statement.getLong(_cursorIndexOfMembersCount).toInt()
                    _result =
                        CommunityEntity(
                            id = _tmpId,
                            name = _tmpName,
                            screenName = _tmpScreenName,
                            deactivated = _tmpDeactivated,
                            type = _tmpType,
                            photo = _tmpPhoto,
                            membersCount = _tmpMembersCount
                        )
                } else {
                    _result = null
                }
                _result
            }
        }
        // Kind 8 returns all playlists with owner_id equal to ownerId, the same rows that kind 9
        // deletes.
        8 -> selectPlaylists(input)
        9 -> {
            execute(input, "DELETE FROM playlists WHERE owner_id = ?")
            Unit
        }
        10 -> {
            // Clears every friends_list row with owner_id equal to ownerId. None of the branches
            // here reads that table.
            execute(input, "DELETE FROM friends_list WHERE owner_id = ?")
            Unit
        }
        else -> {
            // Loads one user by id and returns a UserEntity, or null when no row matches.
            val connection = input as p9.a_2
            connection.U("SELECT * FROM users WHERE id = ? LIMIT 1").use { statement ->
                statement.b(1, ownerId.toLong())
                val _cursorIndexOfId = l0_2.d(statement, "id")
                val _cursorIndexOfFirstName = l0_2.d(statement, "first_name")
                val _cursorIndexOfLastName = l0_2.d(statement, "last_name")
                val _cursorIndexOfScreenName = l0_2.d(statement, "screen_name")
                val _cursorIndexOfDeactivated = l0_2.d(statement, "deactivated")
                val _cursorIndexOfPhotoSmall = l0_2.d(statement, "photo_small")
                val _cursorIndexOfPhotoMedium = l0_2.d(statement, "photo_medium")
                val _result: UserEntity?
                if (statement.step()) {
                    val _tmpId: Int
                    _tmpId = statement.getLong(_cursorIndexOfId).toInt()
                    val _tmpFirstName: String
                    _tmpFirstName = statement.G(_cursorIndexOfFirstName)
                    val _tmpLastName: String
                    _tmpLastName = statement.G(_cursorIndexOfLastName)
                    val _tmpScreenName: String?
                    _tmpScreenName = statement.G(_cursorIndexOfScreenName)
                    val _tmpDeactivated: String?
                    _tmpDeactivated = statement.G(_cursorIndexOfDeactivated)
                    val _tmpPhotoSmall: String?
                    val _tmp: String?
                    if (statement.isNull(_cursorIndexOfPhotoSmall)) {
                        _tmp = null
                    } else {
                        _tmp = statement.G(_cursorIndexOfPhotoSmall)
                    }
                    _tmpPhotoSmall = _tmp
                    val _tmpPhotoMedium: String?
                    val _tmp_1: String?
                    if (statement.isNull(_cursorIndexOfPhotoMedium)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = statement.G(_cursorIndexOfPhotoMedium)
                    }
                    _tmpPhotoMedium = _tmp_1
                    _result =
                        UserEntity(
                            id = _tmpId,
                            firstName = _tmpFirstName,
                            lastName = _tmpLastName,
                            screenName = _tmpScreenName,
                            deactivated = _tmpDeactivated,
                            photoSmall = _tmpPhotoSmall,
                            photoMedium = _tmpPhotoMedium
                        )
                } else {
                    _result = null
                }
                _result
            }
        }
    }
}

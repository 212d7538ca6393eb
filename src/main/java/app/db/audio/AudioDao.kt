/*
 * Reads and writes audio rows through a Room database by driving the SQLite statement API
 * directly. queryRange runs a read-only query for rows whose index lies strictly between two
 * bounds and maps each row by hand into an AudioEntity. insertAudio and insertAudios hand entities
 * to an insert adapter inside a writable transaction. Every path borrows its connection from
 * performBlocking, which blocks the calling thread until the work is done.
 */
package app.db.audio

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import ru.torsalia.garraro.data.db.entity.AudioEntity

class AudioDao(private val database: RoomDatabase) : BaseDao() {
    private val audioInsertAdapter = AudioInsertAdapter()
    private val entityDeleteUpdateAdapter = EntityDeleteUpdateAdapter(0)
    /**
     * Both bounds are exclusive, and rows come back in ascending index order. For example, start =
     * 10 and end = 20 returns the rows with index 11 through 19, while start >= end - 1 returns an
     * empty list. The two boolean arguments make the call read-only and keep it outside a
     * transaction.
     */
    override fun queryRange(start: Int, end: Int): List<AudioEntity> {
        return performBlocking(
            database,
            true,
            false
        ) { _connection ->
            _connection.prepare(
                "SELECT * FROM audios WHERE `index` > ? AND `index` < ? ORDER BY `index` ASC"
            ).use { statement ->
                statement.bindLong(1, start.toLong())
                statement.bindLong(2, end.toLong())
                // Column positions are looked up by name once, before stepping, so the loop reads
                // each row by position. If a column is missing, getColumnIndexOrThrow throws
                // before any row is read.
                val _columnIndexOfRowId: Int = getColumnIndexOrThrow(statement, "_id")
                val _columnIndexOfIndex: Int = getColumnIndexOrThrow(statement, "index")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
                val _columnIndexOfOwnerId: Int =
                    getColumnIndexOrThrow(statement, "owner_id")
                val _columnIndexOfArtist: Int = getColumnIndexOrThrow(statement, "artist")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(statement, "title")
                val _columnIndexOfDuration: Int =
                    getColumnIndexOrThrow(statement, "duration")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(statement, "url")
                val _columnIndexOfLyricsId: Int =
                    getColumnIndexOrThrow(statement, "lyrics_id")
                val _columnIndexOfAlbumId: Int =
                    getColumnIndexOrThrow(statement, "album_id")
                val _columnIndexOfGenreId: Int =
                    getColumnIndexOrThrow(statement, "genre_id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(statement, "date")
                val _columnIndexOfNoSearch: Int =
                    getColumnIndexOrThrow(statement, "no_search")
                val _columnIndexOfIsHq: Int = getColumnIndexOrThrow(statement, "is_hq")
                // Position of the parent_playlist_id column, which is read below as a nullable
                // Int.
                val _columnIndexOfIsImported: Int =
                    getColumnIndexOrThrow(statement, "parent_playlist_id")
                val _columnIndexOfIsParentPlaylist: Int =
                    getColumnIndexOrThrow(statement, "is_parent")
                val _columnIndexOfIsFollowing: Int =
                    getColumnIndexOrThrow(statement, "is_following")
                val result: MutableList<AudioEntity> = ArrayList()
                // Each step moves to the next matching row. When no row matches, the loop never
                // runs and the empty list is returned.
                while (statement.step()) {
                    val _item: AudioEntity
                    val _tmpRowId: Long
                    _tmpRowId = statement.getLong(_columnIndexOfRowId)
                    val _tmpIndex: Int
                    _tmpIndex = statement.getLong(_columnIndexOfIndex).toInt()
                    val _tmpId: Int
                    _tmpId = statement.getLong(_columnIndexOfId).toInt()
                    val _tmpOwnerId: Int
                    _tmpOwnerId = statement.getLong(_columnIndexOfOwnerId).toInt()
                    val _tmpArtist: String
                    _tmpArtist = statement.getText(_columnIndexOfArtist)
                    val _tmpTitle: String
                    _tmpTitle = statement.getText(_columnIndexOfTitle)
                    val _tmpDuration: String
                    // Duration is stored as an integer and given to the entity as decimal text, so
                    // 215 becomes "215".
                    _tmpDuration = statement.getLong(_columnIndexOfDuration).toString()
                    val _tmpUrl: String?
                    if (statement.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = statement.getText(_columnIndexOfUrl)
                    }
                    val _tmpLyricsId: Int
                    _tmpLyricsId = statement.getLong(_columnIndexOfLyricsId).toInt()
                    val _tmpAlbumId: Int
                    _tmpAlbumId = statement.getLong(_columnIndexOfAlbumId).toInt()
                    val _tmpGenreId: Int
                    _tmpGenreId = statement.getLong(_columnIndexOfGenreId).toInt()
                    val _tmpDate: Long
                    _tmpDate = statement.getLong(_columnIndexOfDate)
                    val _tmpNoSearch: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(_columnIndexOfNoSearch).toInt()
                    // Flags are stored as integers, and any non-zero value, not only 1, maps to
                    // true.
                    _tmpNoSearch = _tmp != 0
                    val _tmpIsHq: Boolean
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_columnIndexOfIsHq).toInt()
                    _tmpIsHq = _tmp_1 != 0
                    val _tmpParentPlaylistId: Int?
                    if (statement.isNull(_columnIndexOfIsImported)) {
                        _tmpParentPlaylistId = null
                    } else {
                        _tmpParentPlaylistId = statement.getLong(_columnIndexOfIsImported).toInt()
                    }
                    val _tmpIsParent: Boolean
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_columnIndexOfIsParentPlaylist).toInt()
                    _tmpIsParent = _tmp_2 != 0
                    val _tmpIsFollowing: Boolean
                    val _tmp_3: Int
                    _tmp_3 = statement.getLong(_columnIndexOfIsFollowing).toInt()
                    _tmpIsFollowing = _tmp_3 != 0
                    // Values are passed by position, so the argument order must follow the
                    // AudioEntity constructor.
                    _item = AudioEntity(
                        _tmpRowId, _tmpIndex, _tmpId, _tmpOwnerId,
                        _tmpArtist, _tmpTitle, _tmpDuration, _tmpUrl, _tmpLyricsId,
                        _tmpAlbumId, _tmpGenreId, _tmpDate, _tmpNoSearch,
                        _tmpIsHq, _tmpParentPlaylistId, _tmpIsParent, _tmpIsFollowing
                    )
                    result.add(_item)
                }
                result
            }
        }
    }

    fun insertAudio(value: AudioEntity) {
        // The flags open a writable connection and wrap the insert in a transaction, so a failed
        // insert is rolled back.
        performBlocking(database, false, true) { _connection ->
            audioInsertAdapter.insert(_connection, value)
        }
    }

    fun insertAudios(values: List<AudioEntity>) {
        // The whole list is inserted inside one transaction: either every row is written or, if
        // one insert throws, none is.
        performBlocking(database, false, true) { _connection ->
            audioInsertAdapter.insert(_connection, values)
        }
    }
}

/*
 * Builds and checks the local SQLite schema for eight tables (audios, tracks_info, users, groups,
 * playlists, radio_stations, friends_list, search_history) plus room_master_table. createAllTables
 * issues the CREATE TABLE and CREATE INDEX statements, and dropAllTables removes the eight data
 * tables. onValidateSchema rebuilds, in code, a description of each table with the same columns,
 * nullability, primary keys and indexes. It compares each description with what
 * BadgeStyle.readTableInfo reads from the live connection, and it stops at the first table that
 * differs. Because the SQL strings and the expected descriptions are written out separately, any
 * change to one must be copied into the other, or validation will report a mismatch for that
 * table.
 */
package app.db

import app.util2.BadgeStyle
import app.util2.CursorUtils
import app.util2.ListFactory
import app.util2.SqlHelper
import androidx.room.RoomOpenDelegate.ValidationResult
import dbdriver.DbConnection
import dbopen.OpenDelegate
import dbschema.ColumnInfo
import dbschema.IndexInfo
import dbschema.TableInfo
import ru.torsalia.garraro.data.db.AppDatabase_Impl

/**
 * The constructor hands OpenDelegate a number and two strings. The first string is the same value
 * that createAllTables writes into room_master_table, so the two must stay identical. The database
 * instance is kept only so that onOpen can call initInvalidationTracker on it.
 */
class AppDatabaseDelegate(val database: AppDatabase_Impl) :
    OpenDelegate(57, "506e5d1cd51a0c8a23aee192d1cce783", "0e3543fbcef13fc9c8add9d2f9a49bb3") {
    /**
     * Runs one statement per call through SqlHelper.execSql, in order: each table is created
     * before its indexes, and the master row is written last. Every CREATE uses IF NOT EXISTS, so
     * running this again on a database that already has the tables does not fail on them.
     */
    override fun createAllTables(connection: DbConnection) {
        // The `_id` column is an AUTOINCREMENT surrogate key, so `audio_id` and `owner_id` carry
        // no uniqueness here and the same pair may appear in several rows. The columns from
        // `album_id` onward lack NOT NULL; the notNull flags passed to ColumnInfo in
        // onValidateSchema follow the same split.
        SqlHelper.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS `audios` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audio_id` INTEGER NOT NULL, `owner_id` INTEGER NOT NULL, `artist` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `duration` INTEGER NOT NULL, `url` TEXT NOT NULL, `lyrics_id` INTEGER NOT NULL, `artists` BLOB NOT NULL, `is_explicit` INTEGER NOT NULL, `is_licensed` INTEGER NOT NULL, `date` INTEGER NOT NULL, `album_part_number` INTEGER NOT NULL, `user_library_id` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `podcast_library_id` INTEGER NOT NULL, `cache_key` TEXT NOT NULL, `album_id` INTEGER, `album_title` TEXT, `album_ownerId` INTEGER, `album_accessKey` TEXT, `thumb_small` TEXT, `thumb_medium` TEXT, `thumb_large` TEXT, `chart_info_position` INTEGER, `chart_info_state` INTEGER, `podcast_cover` TEXT, `podcast_plays` INTEGER, `podcast_isFavorite` INTEGER, `podcast_description` TEXT)"
        )
        // Four separate single-column, non-unique indexes are created on audios, one each on
        // user_library_id, playlist_id, podcast_library_id and cache_key. onValidateSchema expects
        // each of them under exactly these names.
        SqlHelper.execSql(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_audios_user_library_id` ON `audios` (`user_library_id`)"
        )
        SqlHelper.execSql(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_audios_playlist_id` ON `audios` (`playlist_id`)"
        )
        SqlHelper.execSql(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_audios_podcast_library_id` ON `audios` (`podcast_library_id`)"
        )
        SqlHelper.execSql(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_audios_cache_key` ON `audios` (`cache_key`)"
        )
        // tracks_info has no surrogate key: its primary key is the text column audio_cache_key.
        // Inserting a second row with the same key therefore breaks the primary-key constraint
        // unless the insert uses a conflict clause.
        SqlHelper.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS `tracks_info` (`audio_cache_key` TEXT NOT NULL, `wrapperType` TEXT, `trackName` TEXT, `artistName` TEXT, `country` TEXT, `primaryGenreName` TEXT, `artworkUrl100` TEXT, `trackNumber` INTEGER NOT NULL, PRIMARY KEY(`audio_cache_key`))"
        )
        // users and groups key on the supplied `id`, which is not AUTOINCREMENT, so the caller
        // must provide it on every insert.
        SqlHelper.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `screen_name` TEXT NOT NULL, `deactivated` TEXT NOT NULL, `photo_small` TEXT, `photo_medium` TEXT, PRIMARY KEY(`id`))"
        )
        SqlHelper.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `screenName` TEXT NOT NULL, `deactivated` TEXT NOT NULL, `type` INTEGER NOT NULL, `photo` TEXT NOT NULL, `membersCount` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Like audios, playlists uses an AUTOINCREMENT `_id`, and nothing makes `id` or `owner_id`
        // unique. The only index is the non-unique one on owner_id created next.
        SqlHelper.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS `playlists` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `owner_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `count` INTEGER NOT NULL, `followers` INTEGER NOT NULL, `plays` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `year` INTEGER NOT NULL, `photo` TEXT NOT NULL, `thumbs` TEXT NOT NULL, `is_following` INTEGER NOT NULL, `artists` BLOB NOT NULL, `genres` TEXT NOT NULL, `access_key` TEXT NOT NULL, `original_owner_id` INTEGER, `original_playlist_id` INTEGER, `original_access_key` TEXT, `permissions_play` INTEGER, `permissions_share` INTEGER, `permissions_edit` INTEGER, `permissions_follow` INTEGER, `permissions_delete` INTEGER, `permissions_save_as_copy` INTEGER)"
        )
        SqlHelper.execSql(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_playlists_owner_id` ON `playlists` (`owner_id`)"
        )
        // radio_stations is keyed by a TEXT id. Its only NOT NULL columns besides the key are the
        // four INTEGER columns votes, hls, bitrate and is_favorite.
        SqlHelper.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS `radio_stations` (`id` TEXT NOT NULL, `name` TEXT, `homepage` TEXT, `country` TEXT, `country_code` TEXT, `favicon` TEXT, `url_resolved` TEXT, `state` TEXT, `tags` TEXT, `votes` INTEGER NOT NULL, `hls` INTEGER NOT NULL, `bitrate` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        SqlHelper.execSql(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_radio_stations_country_code` ON `radio_stations` (`country_code`)"
        )
        SqlHelper.execSql(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_radio_stations_is_favorite` ON `radio_stations` (`is_favorite`)"
        )
        // The primary key `_id` is declared last here, and onValidateSchema also puts it last in
        // its column map. friends_list gets no index, so nothing stops the same owner_id and
        // friend_id pair from being stored twice.
        SqlHelper.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS `friends_list` (`owner_id` INTEGER NOT NULL, `friend_id` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )
        SqlHelper.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL)"
        )
        // The UNIQUE index makes `value` distinct across search_history. A plain INSERT of a value
        // that is already stored fails with a constraint error; only a conflict clause such as OR
        // IGNORE or OR REPLACE avoids that.
        SqlHelper.execSql(
            connection,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_value` ON `search_history` (`value`)"
        )
        SqlHelper.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // INSERT OR REPLACE replaces the existing row that has the same id instead of failing, so
        // repeated runs leave one row holding the string given to the constructor.
        SqlHelper.execSql(
            connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '506e5d1cd51a0c8a23aee192d1cce783')"
        )
    }

    /**
     * No foreign keys are declared anywhere, so the drop order does not matter. In SQLite,
     * dropping a table also drops its indexes. room_master_table is not dropped here.
     */
    override fun dropAllTables(connection: DbConnection) {
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `audios`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `tracks_info`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `users`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `groups`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `playlists`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `radio_stations`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `friends_list`")
        SqlHelper.execSql(connection, "DROP TABLE IF EXISTS `search_history`")
    }

    /**
     * Empty: createAllTables needs no extra work after it runs.
     */
    override fun onCreate(connection: DbConnection) {
    }

    /**
     * Passes the freshly opened connection to the database's initInvalidationTracker.
     */
    override fun onOpen(connection: DbConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Empty: nothing runs before a migration.
     */
    override fun onPreMigrate(connection: DbConnection) {
    }

    /**
     * The only post-migration step is CursorUtils.afterMigrate on the same connection.
     */
    override fun onPostMigrate(connection: DbConnection) {
        CursorUtils.afterMigrate(connection)
    }

    /**
     * Checks the tables one at a time in a fixed order: audios, tracks_info, users, groups,
     * playlists, radio_stations, friends_list, search_history. For each table it builds an
     * expected TableInfo, reads the actual one, and returns a failed ValidationResult on the first
     * inequality, so the tables after a failing one are never read.
     */
    override fun onValidateSchema(connection: DbConnection): ValidationResult {
        // Maps each column name to its ColumnInfo. In every entry the first argument is 1 only for
        // the table's primary-key column and 0 otherwise. The boolean is true exactly where the
        // CREATE statement says NOT NULL. The default value is always null because no column
        // declares a DEFAULT.
        val _columnsAudioEntity: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        // `_id` is the one primary-key column of audios, so it is the only entry here whose first
        // argument is 1.
        _columnsAudioEntity.put("_id", ColumnInfo(1, "_id", "INTEGER", null, true, 1))
        _columnsAudioEntity.put("audio_id", ColumnInfo(0, "audio_id", "INTEGER", null, true, 1))
        _columnsAudioEntity.put("owner_id", ColumnInfo(0, "owner_id", "INTEGER", null, true, 1))
        _columnsAudioEntity.put("artist", ColumnInfo(0, "artist", "TEXT", null, true, 1))
        _columnsAudioEntity.put("title", ColumnInfo(0, "title", "TEXT", null, true, 1))
        _columnsAudioEntity.put("subtitle", ColumnInfo(0, "subtitle", "TEXT", null, true, 1))
        _columnsAudioEntity.put("duration", ColumnInfo(0, "duration", "INTEGER", null, true, 1))
        _columnsAudioEntity.put("url", ColumnInfo(0, "url", "TEXT", null, true, 1))
        _columnsAudioEntity.put("lyrics_id", ColumnInfo(0, "lyrics_id", "INTEGER", null, true, 1))
        _columnsAudioEntity.put("artists", ColumnInfo(0, "artists", "BLOB", null, true, 1))
        _columnsAudioEntity.put("is_explicit", ColumnInfo(0, "is_explicit", "INTEGER", null, true, 1))
        _columnsAudioEntity.put("is_licensed", ColumnInfo(0, "is_licensed", "INTEGER", null, true, 1))
        _columnsAudioEntity.put("date", ColumnInfo(0, "date", "INTEGER", null, true, 1))
        _columnsAudioEntity.put(
            "album_part_number",
            ColumnInfo(0, "album_part_number", "INTEGER", null, true, 1)
        )
        _columnsAudioEntity.put(
            "user_library_id",
            ColumnInfo(0, "user_library_id", "INTEGER", null, true, 1)
        )
        _columnsAudioEntity.put("playlist_id", ColumnInfo(0, "playlist_id", "INTEGER", null, true, 1))
        _columnsAudioEntity.put(
            "podcast_library_id",
            ColumnInfo(0, "podcast_library_id", "INTEGER", null, true, 1)
        )
        _columnsAudioEntity.put("cache_key", ColumnInfo(0, "cache_key", "TEXT", null, true, 1))
        // From album_id through podcast_description the boolean is false, matching the columns
        // that the CREATE statement leaves nullable.
        _columnsAudioEntity.put("album_id", ColumnInfo(0, "album_id", "INTEGER", null, false, 1))
        _columnsAudioEntity.put("album_title", ColumnInfo(0, "album_title", "TEXT", null, false, 1))
        _columnsAudioEntity.put("album_ownerId", ColumnInfo(0, "album_ownerId", "INTEGER", null, false, 1))
        _columnsAudioEntity.put(
            "album_accessKey",
            ColumnInfo(0, "album_accessKey", "TEXT", null, false, 1)
        )
        _columnsAudioEntity.put("thumb_small", ColumnInfo(0, "thumb_small", "TEXT", null, false, 1))
        _columnsAudioEntity.put("thumb_medium", ColumnInfo(0, "thumb_medium", "TEXT", null, false, 1))
        _columnsAudioEntity.put("thumb_large", ColumnInfo(0, "thumb_large", "TEXT", null, false, 1))
        _columnsAudioEntity.put(
            "chart_info_position",
            ColumnInfo(0, "chart_info_position", "INTEGER", null, false, 1)
        )
        _columnsAudioEntity.put(
            "chart_info_state",
            ColumnInfo(0, "chart_info_state", "INTEGER", null, false, 1)
        )
        _columnsAudioEntity.put("podcast_cover", ColumnInfo(0, "podcast_cover", "TEXT", null, false, 1))
        _columnsAudioEntity.put(
            "podcast_plays",
            ColumnInfo(0, "podcast_plays", "INTEGER", null, false, 1)
        )
        _columnsAudioEntity.put(
            "podcast_isFavorite",
            ColumnInfo(0, "podcast_isFavorite", "INTEGER", null, false, 1)
        )
        _columnsAudioEntity.put(
            "podcast_description",
            ColumnInfo(0, "podcast_description", "TEXT", null, false, 1)
        )
        // The element type Nothing means the set can never hold an element, which matches the
        // absence of foreign-key clauses in the CREATE statement.
        val _foreignKeysAudioEntity: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesAudioEntity: MutableSet<IndexInfo> = LinkedHashSet<IndexInfo>()
        // Each IndexInfo takes the index name, a uniqueness flag (false here, as with CREATE INDEX
        // without UNIQUE), the indexed columns, and one "ASC" order per column. Name and column
        // must match the statements in createAllTables.
        _indicesAudioEntity.add(
            IndexInfo(
                "index_audios_user_library_id",
                false,
                ListFactory.listOf("user_library_id"),
                ListFactory.listOf("ASC")
            )
        )
        _indicesAudioEntity.add(
            IndexInfo(
                "index_audios_playlist_id",
                false,
                ListFactory.listOf("playlist_id"),
                ListFactory.listOf("ASC")
            )
        )
        _indicesAudioEntity.add(
            IndexInfo(
                "index_audios_podcast_library_id",
                false,
                ListFactory.listOf("podcast_library_id"),
                ListFactory.listOf("ASC")
            )
        )
        _indicesAudioEntity.add(
            IndexInfo(
                "index_audios_cache_key",
                false,
                ListFactory.listOf("cache_key"),
                ListFactory.listOf("ASC")
            )
        )
        // Bundles the table name with its columns, foreign keys and indexes into the description
        // that is compared against the database.
        val _infoAudioEntity: TableInfo = TableInfo(
            "audios",
            _columnsAudioEntity,
            _foreignKeysAudioEntity,
            _indicesAudioEntity
        )
        // Reads the actual structure of audios from the same connection that the expected
        // description is compared against.
        val _existingAudioEntity: TableInfo = BadgeStyle.readTableInfo(connection, "audios")
        // On a mismatch the message is built from two trimMargin literals. The first becomes
        // "audios(…).\n Expected:\n", and the second becomes "\n Found:\n". The result is the
        // table and entity line, then " Expected:" with the expected description, then " Found:"
        // with the read one. Each label keeps its single leading space.
        if (!_infoAudioEntity.equals(_existingAudioEntity)) {
            return ValidationResult(
                false,
                """
                |audios(ru.torsalia.garraro.data.db.entity.AudioEntity).
                | Expected:
                |""".trimMargin() + _infoAudioEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAudioEntity
            )
        }
        // tracks_info is the one table here whose primary-key column (audio_cache_key) is TEXT and
        // is also its first column.
        val _columnsItunesTrackInfo: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        _columnsItunesTrackInfo.put(
            "audio_cache_key",
            ColumnInfo(1, "audio_cache_key", "TEXT", null, true, 1)
        )
        _columnsItunesTrackInfo.put(
            "wrapperType",
            ColumnInfo(0, "wrapperType", "TEXT", null, false, 1)
        )
        _columnsItunesTrackInfo.put("trackName", ColumnInfo(0, "trackName", "TEXT", null, false, 1))
        _columnsItunesTrackInfo.put("artistName", ColumnInfo(0, "artistName", "TEXT", null, false, 1))
        _columnsItunesTrackInfo.put("country", ColumnInfo(0, "country", "TEXT", null, false, 1))
        _columnsItunesTrackInfo.put(
            "primaryGenreName",
            ColumnInfo(0, "primaryGenreName", "TEXT", null, false, 1)
        )
        _columnsItunesTrackInfo.put(
            "artworkUrl100",
            ColumnInfo(0, "artworkUrl100", "TEXT", null, false, 1)
        )
        // Apart from the key, trackNumber is the only NOT NULL column of tracks_info, so it is the
        // only other entry with the flag set to true.
        _columnsItunesTrackInfo.put(
            "trackNumber",
            ColumnInfo(0, "trackNumber", "INTEGER", null, true, 1)
        )
        val _foreignKeysItunesTrackInfo: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        // The index set stays empty because createAllTables creates no index on tracks_info.
        val _indicesItunesTrackInfo: MutableSet<IndexInfo> = LinkedHashSet<IndexInfo>()
        val _infoItunesTrackInfo: TableInfo =
            TableInfo("tracks_info", _columnsItunesTrackInfo, _foreignKeysItunesTrackInfo, _indicesItunesTrackInfo)
        val _existingItunesTrackInfo: TableInfo = BadgeStyle.readTableInfo(connection, "tracks_info")
        if (!_infoItunesTrackInfo.equals(_existingItunesTrackInfo)) {
            return ValidationResult(
                false,
                """
                |tracks_info(ru.torsalia.garraro.data.db.entity.ItunesTrackInfo).
                | Expected:
                |""".trimMargin() + _infoItunesTrackInfo + """
                |
                | Found:
                |""".trimMargin() + _existingItunesTrackInfo
            )
        }
        // users: id is the primary key. The name, screen_name and deactivated columns are
        // non-null, and the two photo columns are nullable.
        val _columnsUserEntity: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        _columnsUserEntity.put("id", ColumnInfo(1, "id", "INTEGER", null, true, 1))
        _columnsUserEntity.put("first_name", ColumnInfo(0, "first_name", "TEXT", null, true, 1))
        _columnsUserEntity.put("last_name", ColumnInfo(0, "last_name", "TEXT", null, true, 1))
        _columnsUserEntity.put("screen_name", ColumnInfo(0, "screen_name", "TEXT", null, true, 1))
        _columnsUserEntity.put("deactivated", ColumnInfo(0, "deactivated", "TEXT", null, true, 1))
        _columnsUserEntity.put("photo_small", ColumnInfo(0, "photo_small", "TEXT", null, false, 1))
        _columnsUserEntity.put("photo_medium", ColumnInfo(0, "photo_medium", "TEXT", null, false, 1))
        val _foreignKeysUserEntity: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesUserEntity: MutableSet<IndexInfo> = LinkedHashSet<IndexInfo>()
        val _infoUserEntity: TableInfo =
            TableInfo("users", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity)
        val _existingUserEntity: TableInfo = BadgeStyle.readTableInfo(connection, "users")
        if (!_infoUserEntity.equals(_existingUserEntity)) {
            return ValidationResult(
                false,
                """
                |users(ru.torsalia.garraro.data.db.entity.UserEntity).
                | Expected:
                |""".trimMargin() + _infoUserEntity + """
                |
                | Found:
                |""".trimMargin() + _existingUserEntity
            )
        }
        // groups has every column non-null, including the INTEGER type and membersCount columns,
        // and it has no index.
        val _columnsCommunityEntity: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        _columnsCommunityEntity.put("id", ColumnInfo(1, "id", "INTEGER", null, true, 1))
        _columnsCommunityEntity.put("name", ColumnInfo(0, "name", "TEXT", null, true, 1))
        _columnsCommunityEntity.put("screenName", ColumnInfo(0, "screenName", "TEXT", null, true, 1))
        _columnsCommunityEntity.put("deactivated", ColumnInfo(0, "deactivated", "TEXT", null, true, 1))
        _columnsCommunityEntity.put("type", ColumnInfo(0, "type", "INTEGER", null, true, 1))
        _columnsCommunityEntity.put("photo", ColumnInfo(0, "photo", "TEXT", null, true, 1))
        _columnsCommunityEntity.put("membersCount", ColumnInfo(0, "membersCount", "INTEGER", null, true, 1))
        val _foreignKeysCommunityEntity: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesCommunityEntity: MutableSet<IndexInfo> = LinkedHashSet<IndexInfo>()
        val _infoCommunityEntity: TableInfo = TableInfo(
            "groups",
            _columnsCommunityEntity,
            _foreignKeysCommunityEntity,
            _indicesCommunityEntity
        )
        val _existingCommunityEntity: TableInfo = BadgeStyle.readTableInfo(connection, "groups")
        if (!_infoCommunityEntity.equals(_existingCommunityEntity)) {
            return ValidationResult(
                false,
                """
                |groups(ru.torsalia.garraro.data.db.entity.CommunityEntity).
                | Expected:
                |""".trimMargin() + _infoCommunityEntity + """
                |
                | Found:
                |""".trimMargin() + _existingCommunityEntity
            )
        }
        // The expected description for playlists: 16 non-null columns from `_id` through
        // access_key, followed by 9 nullable columns for the original_* and permissions_* fields.
        val _columnsPlaylistEntity: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        _columnsPlaylistEntity.put("_id", ColumnInfo(1, "_id", "INTEGER", null, true, 1))
        _columnsPlaylistEntity.put("id", ColumnInfo(0, "id", "INTEGER", null, true, 1))
        _columnsPlaylistEntity.put("owner_id", ColumnInfo(0, "owner_id", "INTEGER", null, true, 1))
        _columnsPlaylistEntity.put("title", ColumnInfo(0, "title", "TEXT", null, true, 1))
        _columnsPlaylistEntity.put("description", ColumnInfo(0, "description", "TEXT", null, true, 1))
        _columnsPlaylistEntity.put("count", ColumnInfo(0, "count", "INTEGER", null, true, 1))
        _columnsPlaylistEntity.put("followers", ColumnInfo(0, "followers", "INTEGER", null, true, 1))
        _columnsPlaylistEntity.put("plays", ColumnInfo(0, "plays", "INTEGER", null, true, 1))
        _columnsPlaylistEntity.put("update_time", ColumnInfo(0, "update_time", "INTEGER", null, true, 1))
        _columnsPlaylistEntity.put("year", ColumnInfo(0, "year", "INTEGER", null, true, 1))
        _columnsPlaylistEntity.put("photo", ColumnInfo(0, "photo", "TEXT", null, true, 1))
        _columnsPlaylistEntity.put("thumbs", ColumnInfo(0, "thumbs", "TEXT", null, true, 1))
        _columnsPlaylistEntity.put(
            "is_following",
            ColumnInfo(0, "is_following", "INTEGER", null, true, 1)
        )
        _columnsPlaylistEntity.put("artists", ColumnInfo(0, "artists", "BLOB", null, true, 1))
        _columnsPlaylistEntity.put("genres", ColumnInfo(0, "genres", "TEXT", null, true, 1))
        _columnsPlaylistEntity.put("access_key", ColumnInfo(0, "access_key", "TEXT", null, true, 1))
        _columnsPlaylistEntity.put(
            "original_owner_id",
            ColumnInfo(0, "original_owner_id", "INTEGER", null, false, 1)
        )
        _columnsPlaylistEntity.put(
            "original_playlist_id",
            ColumnInfo(0, "original_playlist_id", "INTEGER", null, false, 1)
        )
        _columnsPlaylistEntity.put(
            "original_access_key",
            ColumnInfo(0, "original_access_key", "TEXT", null, false, 1)
        )
        _columnsPlaylistEntity.put(
            "permissions_play",
            ColumnInfo(0, "permissions_play", "INTEGER", null, false, 1)
        )
        _columnsPlaylistEntity.put(
            "permissions_share",
            ColumnInfo(0, "permissions_share", "INTEGER", null, false, 1)
        )
        _columnsPlaylistEntity.put(
            "permissions_edit",
            ColumnInfo(0, "permissions_edit", "INTEGER", null, false, 1)
        )
        _columnsPlaylistEntity.put(
            "permissions_follow",
            ColumnInfo(0, "permissions_follow", "INTEGER", null, false, 1)
        )
        _columnsPlaylistEntity.put(
            "permissions_delete",
            ColumnInfo(0, "permissions_delete", "INTEGER", null, false, 1)
        )
        _columnsPlaylistEntity.put(
            "permissions_save_as_copy",
            ColumnInfo(0, "permissions_save_as_copy", "INTEGER", null, false, 1)
        )
        val _foreignKeysPlaylistEntity: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesPlaylistEntity: MutableSet<IndexInfo> = LinkedHashSet<IndexInfo>()
        // The single index on playlists is non-unique and covers owner_id, mirroring the CREATE
        // INDEX that follows the playlists table.
        _indicesPlaylistEntity.add(
            IndexInfo(
                "index_playlists_owner_id",
                false,
                ListFactory.listOf("owner_id"),
                ListFactory.listOf("ASC")
            )
        )
        val _infoPlaylistEntity: TableInfo = TableInfo(
            "playlists",
            _columnsPlaylistEntity,
            _foreignKeysPlaylistEntity,
            _indicesPlaylistEntity
        )
        val _existingPlaylistEntity: TableInfo = BadgeStyle.readTableInfo(connection, "playlists")
        if (!_infoPlaylistEntity.equals(_existingPlaylistEntity)) {
            return ValidationResult(
                false,
                """
                |playlists(ru.torsalia.garraro.data.db.entity.PlaylistEntity).
                | Expected:
                |""".trimMargin() + _infoPlaylistEntity + """
                |
                | Found:
                |""".trimMargin() + _existingPlaylistEntity
            )
        }
        // radio_stations: the nine TEXT columns after the key are nullable. The four INTEGER
        // columns votes, hls, bitrate and is_favorite are non-null.
        val _columnsRadioStationEntity: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        // A TEXT primary key, matching the `id` TEXT NOT NULL ... PRIMARY KEY(`id`) declaration.
        _columnsRadioStationEntity.put("id", ColumnInfo(1, "id", "TEXT", null, true, 1))
        _columnsRadioStationEntity.put("name", ColumnInfo(0, "name", "TEXT", null, false, 1))
        _columnsRadioStationEntity.put("homepage", ColumnInfo(0, "homepage", "TEXT", null, false, 1))
        _columnsRadioStationEntity.put("country", ColumnInfo(0, "country", "TEXT", null, false, 1))
        _columnsRadioStationEntity.put("country_code", ColumnInfo(0, "country_code", "TEXT", null, false, 1))
        _columnsRadioStationEntity.put("favicon", ColumnInfo(0, "favicon", "TEXT", null, false, 1))
        _columnsRadioStationEntity.put("url_resolved", ColumnInfo(0, "url_resolved", "TEXT", null, false, 1))
        _columnsRadioStationEntity.put("state", ColumnInfo(0, "state", "TEXT", null, false, 1))
        _columnsRadioStationEntity.put("tags", ColumnInfo(0, "tags", "TEXT", null, false, 1))
        _columnsRadioStationEntity.put("votes", ColumnInfo(0, "votes", "INTEGER", null, true, 1))
        _columnsRadioStationEntity.put("hls", ColumnInfo(0, "hls", "INTEGER", null, true, 1))
        _columnsRadioStationEntity.put("bitrate", ColumnInfo(0, "bitrate", "INTEGER", null, true, 1))
        _columnsRadioStationEntity.put(
            "is_favorite",
            ColumnInfo(0, "is_favorite", "INTEGER", null, true, 1)
        )
        val _foreignKeysRadioStationEntity: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesRadioStationEntity: MutableSet<IndexInfo> = LinkedHashSet<IndexInfo>()
        // Two separate non-unique indexes are expected here, one on country_code and one on
        // is_favorite.
        _indicesRadioStationEntity.add(
            IndexInfo(
                "index_radio_stations_country_code",
                false,
                ListFactory.listOf("country_code"),
                ListFactory.listOf("ASC")
            )
        )
        _indicesRadioStationEntity.add(
            IndexInfo(
                "index_radio_stations_is_favorite",
                false,
                ListFactory.listOf("is_favorite"),
                ListFactory.listOf("ASC")
            )
        )
        val _infoRadioStationEntity: TableInfo = TableInfo(
            "radio_stations",
            _columnsRadioStationEntity,
            _foreignKeysRadioStationEntity,
            _indicesRadioStationEntity
        )
        val _existingRadioStationEntity: TableInfo = BadgeStyle.readTableInfo(connection, "radio_stations")
        if (!_infoRadioStationEntity.equals(_existingRadioStationEntity)) {
            return ValidationResult(
                false,
                """
                |radio_stations(ru.torsalia.garraro.data.db.entity.RadioStationEntity).
                | Expected:
                |""".trimMargin() + _infoRadioStationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingRadioStationEntity
            )
        }
        // friends_list has no index and no foreign keys, so only the three columns have to match.
        val _columnsFriendTupleEntity: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        _columnsFriendTupleEntity.put("owner_id", ColumnInfo(0, "owner_id", "INTEGER", null, true, 1))
        _columnsFriendTupleEntity.put("friend_id", ColumnInfo(0, "friend_id", "INTEGER", null, true, 1))
        // Declared last, matching its position in the CREATE statement, but `_id` is still the
        // only column carrying the primary-key flag 1.
        _columnsFriendTupleEntity.put("_id", ColumnInfo(1, "_id", "INTEGER", null, true, 1))
        val _foreignKeysFriendTupleEntity: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesFriendTupleEntity: MutableSet<IndexInfo> = LinkedHashSet<IndexInfo>()
        val _infoFriendTupleEntity: TableInfo = TableInfo(
            "friends_list",
            _columnsFriendTupleEntity,
            _foreignKeysFriendTupleEntity,
            _indicesFriendTupleEntity
        )
        val _existingFriendTupleEntity: TableInfo = BadgeStyle.readTableInfo(connection, "friends_list")
        if (!_infoFriendTupleEntity.equals(_existingFriendTupleEntity)) {
            return ValidationResult(
                false,
                """
                |friends_list(ru.torsalia.garraro.data.db.entity.FriendTupleEntity).
                | Expected:
                |""".trimMargin() + _infoFriendTupleEntity + """
                |
                | Found:
                |""".trimMargin() + _existingFriendTupleEntity
            )
        }
        val _columnsSearchHistory: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        _columnsSearchHistory.put("id", ColumnInfo(1, "id", "INTEGER", null, true, 1))
        _columnsSearchHistory.put("value", ColumnInfo(0, "value", "TEXT", null, true, 1))
        val _foreignKeysSearchHistory: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesSearchHistory: MutableSet<IndexInfo> = LinkedHashSet<IndexInfo>()
        // true marks this as a unique index, matching CREATE UNIQUE INDEX. The same column with
        // the flag set to false would not equal what is read from the database.
        _indicesSearchHistory.add(
            IndexInfo(
                "index_search_history_value",
                true,
                ListFactory.listOf("value"),
                ListFactory.listOf("ASC")
            )
        )
        val _infoSearchHistory: TableInfo = TableInfo(
            "search_history",
            _columnsSearchHistory,
            _foreignKeysSearchHistory,
            _indicesSearchHistory
        )
        val _existingSearchHistory: TableInfo = BadgeStyle.readTableInfo(connection, "search_history")
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
            return ValidationResult(
                false,
                """
                |search_history(ru.torsalia.garraro.data.db.entity.SearchHistory).
                | Expected:
                |""".trimMargin() + _infoSearchHistory + """
                |
                | Found:
                |""".trimMargin() + _existingSearchHistory
            )
        }
        // Reached only when all eight tables compared equal, so the result carries success and no
        // message.
        return ValidationResult(true, null)
    }
}

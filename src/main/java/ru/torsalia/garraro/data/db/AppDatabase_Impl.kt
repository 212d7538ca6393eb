/*
 * Provides the concrete Room database behind AppDatabase. Each field wraps the construction of one
 * DAO implementation that is given this database, and the abstract getters return that wrapper's
 * value. Opening is handed to AppDatabaseDelegate, which gets this instance. The invalidation
 * tracker is built over the same eight table names that clearAllTables empties. No auto-migrations
 * or type converters are declared.
 */
package ru.torsalia.garraro.data.db

import dao.AudioDao
import dao.AudioDao_Impl
import dao.CacheDao
import dao.CacheDao_Impl
import dao.FavoriteDao
import dao.FavoriteDao_Impl
import app.db.audio.FriendsTask
import dao.FriendsTask_Impl
import app.db.audio.CommunityDao
import dao.CommunityDao_Impl
import app.db.audio.RadioStationDao
import dao.RadioStationDao_Impl
import dao.UserDao
import dao.UserDao_Impl
import app.db.AppDatabaseDelegate
import androidx.room.RoomOpenDelegate as g_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import f9.i_2
import app.util2.na_2
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
    /**
     * The field names do not follow the types they hold: trackInfoDaoLazy holds FriendsTask_Impl,
     * friendDaoLazy holds FavoriteDao_Impl, radioDaoLazy holds RadioStationDao_Impl and
     * playlistDaoLazy holds CacheDao_Impl.
     */
    @JvmField
    val audioDaoLazy = na_2.c { AudioDao_Impl(this) }
    @JvmField
    val trackInfoDaoLazy = na_2.c { FriendsTask_Impl(this) }
    @JvmField
    val friendDaoLazy = na_2.c { FavoriteDao_Impl(this) }
    @JvmField
    val radioDaoLazy = na_2.c { RadioStationDao_Impl(this) }
    @JvmField
    val playlistDaoLazy = na_2.c { CacheDao_Impl(this) }
    @JvmField
    val userDaoLazy = na_2.c { UserDao_Impl(this) }
    @JvmField
    val groupDaoLazy = na_2.c { CommunityDao_Impl(this) }

    /**
     * Go by the return types, not the names: getPlaylistDao returns the RadioStationDao from
     * radioDaoLazy, and getCacheDao returns the CacheDao from playlistDaoLazy.
     */
    override fun getAudioDao(): AudioDao = audioDaoLazy.value
    override fun getTrackDao(): FriendsTask = trackInfoDaoLazy.value
    override fun getFavoriteDao(): FavoriteDao = friendDaoLazy.value
    override fun getPlaylistDao(): RadioStationDao = radioDaoLazy.value
    override fun getCacheDao(): CacheDao = playlistDaoLazy.value
    override fun getUserDao(): UserDao = userDaoLazy.value
    override fun getGroupDao(): CommunityDao = groupDaoLazy.value

    override fun clearAllTables() {
        // The same eight names appear in the same order in createInvalidationTracker, so a new
        // table has to be added in both places.
        val tables = arrayOf(
            "audios",
            "tracks_info",
            "users",
            "groups",
            "playlists",
            "radio_stations",
            "friends_list",
            "search_history"
        )
        // Each table gets its own DELETE, run in list order inside one transaction, off the main
        // thread.
        performClear(false, *tables)
    }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        // An empty list means no generated auto-migrations run, and the spec map is not read.
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Empty, so the builder needs no AutoMigrationSpec instances.
        return LinkedHashSet()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Each of the seven DAO interfaces maps to an empty list, which declares that none of them
        // needs a type converter supplied to the builder.
        return LinkedHashMap<KClass<*>, List<KClass<*>>>().apply {
            put(AudioDao::class, emptyList())
            put(UserDao::class, emptyList())
            put(FavoriteDao::class, emptyList())
            put(FriendsTask::class, emptyList())
            put(CacheDao::class, emptyList())
            put(RadioStationDao::class, emptyList())
            put(CommunityDao::class, emptyList())
        }
    }

    override fun createOpenDelegate(): g_2 {
        // Passing this lets the delegate call back into the database, for example through
        // initInvalidationTracker.
        return AppDatabaseDelegate(this)
    }

    /**
     * Called by the open delegate on every open, so the tracker watches this connection.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun createInvalidationTracker(): i_2 {
        // Both maps stay empty, so the tracker gets no aliases or views, only the eight plain
        // tables listed below.
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()

        return i_2(
            this,
            shadowTablesMap,
            viewTables,
            "audios",
            "tracks_info",
            "users",
            "groups",
            "playlists",
            "radio_stations",
            "friends_list",
            "search_history"
        )
    }
}

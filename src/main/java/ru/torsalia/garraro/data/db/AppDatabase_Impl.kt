package ru.torsalia.garraro.data.db

import dao.AudioDao
import dao.AudioDao_Impl
import dao.CacheDao
import dao.CacheDao_Impl
import dao.FavoriteDao
import dao.FavoriteDao_Impl
import app.db.audio.FriendsTask
import dao.FriendsTask_Impl
import dao.GroupDao
import dao.GroupDao_Impl
import app.db.audio.RadioStationDao
import dao.RadioStationDao_Impl
import dao.TrackDao
import dao.TrackDao_Impl
import app.db.AppDatabaseDelegate
import e5.g_2
import f9.i_2
import app.util2.ab_2
import app.util2.na_2
import kotlin.reflect.KClass

/**
 * Each DAO is built on first use and then reused. The getters below, not the field names, show
 * which DAO each field holds.
 */
class AppDatabase_Impl : AppDatabase() {
    @JvmField
    val audioDaoLazy = na_2.c { AudioDao_Impl(this) }
    @JvmField
    val trackInfoDaoLazy = na_2.c { TrackDao_Impl(this) }
    @JvmField
    val friendDaoLazy = na_2.c { FavoriteDao_Impl(this) }
    @JvmField
    val radioDaoLazy = na_2.c { FriendsTask_Impl(this) }
    @JvmField
    val playlistDaoLazy = na_2.c { CacheDao_Impl(this) }
    @JvmField
    val userDaoLazy = na_2.c { RadioStationDao_Impl(this) }
    @JvmField
    val groupDaoLazy = na_2.c { GroupDao_Impl(this) }

    override fun getAudioDao(): AudioDao = audioDaoLazy.value
    override fun getTrackDao(): TrackDao = trackInfoDaoLazy.value
    override fun getFavoriteDao(): FavoriteDao = friendDaoLazy.value
    override fun getRadioStationDao(): FriendsTask = radioDaoLazy.value
    override fun getCacheDao(): CacheDao = playlistDaoLazy.value
    override fun getUserDao(): RadioStationDao = userDaoLazy.value
    override fun getGroupDao(): GroupDao = groupDaoLazy.value

    /**
     * Empties every table in this list. Keep it in step with the table names passed to i_2 in f().
     * Otherwise a table may keep its rows.
     */
    override fun d() {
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
        a()
        b()
        ab_2.b {
            // Each table gets its own DELETE, run in list order inside the ab_2.b block, after a()
            // and b().
            tables.forEach { table ->
                execSQL("DELETE FROM $table")
            }
        }
    }

    /**
     * Always returns a new empty list, whatever map is passed.
     */
    override fun e(map: LinkedHashMap<*, *>): List<Any> {
        return ArrayList()
    }

    /**
     * Always returns a new empty set.
     */
    override fun m(): Set<Any> {
        return LinkedHashSet()
    }

    /**
     * Maps each DAO type to an empty list. A new DAO needs an entry here as well as a getter
     * above.
     */
    override fun o(): LinkedHashMap<KClass<out Any?>, List<KClass<out Any?>>> {
        return LinkedHashMap<KClass<out Any?>, List<KClass<out Any?>>>().apply {
            put(AudioDao::class, emptyList())
            put(TrackDao::class, emptyList())
            put(FavoriteDao::class, emptyList())
            put(FriendsTask::class, emptyList())
            put(CacheDao::class, emptyList())
            put(RadioStationDao::class, emptyList())
            put(GroupDao::class, emptyList())
        }
    }

    override fun g(): g_2 {
        return AppDatabaseDelegate(this)
    }

    /**
     * No shadow tables or views are declared. Both maps go in empty, followed by the same eight
     * table names that d() clears.
     */
    override fun f(): i_2 {
        val shadowTablesMap = mutableMapOf<String, Set<String>>()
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

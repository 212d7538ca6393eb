package app.playlist.model

import audiocache.AudioCacheHelper
import cache.Cached
import cache.ContentSource
import cache.NotCached
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/**
 * The owner's name as LoadProfilesTask stored it: a user's first and last name (positive owner
 * ids) or a community's name (negative ones); empty until the profile is stored. The app's
 * database allows reads on the main thread.
 */
fun PlaylistEntity.ownerName(): String {
    val sql = if (ownerId > 0) "SELECT first_name || ' ' || last_name FROM users WHERE id = ?"
        else "SELECT name FROM groups WHERE id = ?"
    AppContext.database.query(sql, arrayOf<Any?>(abs(ownerId))).use { cursor ->
        return if (cursor.moveToFirst()) cursor.getString(0) else ""
    }
}

/**
 * The playlist counts as cached when it has stored tracks and every track that has a source is
 * cached.
 */
fun PlaylistEntity.toItemState(): ContentSource {
    val audios = runBlocking { AppContext.database.getUserDao().getPlaylistAudios(ownerId, id).first() }
    val cached = audios.isNotEmpty() && audios.all { it.source().isEmpty() || with(AudioCacheHelper) { it.isCached() } }
    return if (cached) Cached else NotCached
}

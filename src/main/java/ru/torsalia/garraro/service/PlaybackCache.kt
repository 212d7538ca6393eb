package ru.torsalia.garraro.service

import audiocache.AudioCacheHelper

import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.config.Settings
import app.util2.AppServices
import audio.AudioItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Stream cache of the playback service (recently played data), apart from the saved-tracks cache.
 * One SimpleCache may use a directory per process, so it is made once.
 */
private val streamCache: Cache by lazy {
    val context = AppContext.instance
    // Per user, e.g. "user_42/recent-audio-cache", like the older player's cache.
    val base = context.externalCacheDir ?: context.cacheDir
    SimpleCache(
        File(File(base, "user_" + Settings.userId), "recent-audio-cache"),
        LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
        StandaloneDatabaseProvider(context)
    )
}

val AudioCacheHelper.cacheDao: Cache
    get() = streamCache

/**
 * The track behind the player's current item, or null when there is none. Throws
 * IllegalStateException when the item carries no AudioItem tag.
 */
fun AudioCacheHelper.getSongFromPlayer(player: Player): AudioItem? = with(this) { player.getSongFromPlayer() }

/**
 * Looks up the stream URL of a track that has none, stores it in the entity and replaces the
 * player's current item with one that plays it.
 */
suspend fun AudioCacheHelper.setAudioUrl(entity: AudioEntity, player: Player) {
    val audios = AppServices.audios.getById("${entity.ownerId}_${entity.id}")
    val url = audios.firstOrNull()?.url
    if (url.isNullOrEmpty()) return
    entity.url = url
    withContext(Dispatchers.Main) {
        val index = player.currentMediaItemIndex
        val current = player.currentMediaItem ?: return@withContext
        // The user may have moved on to another track while the URL was looked up.
        if (current.localConfiguration?.tag !== entity) return@withContext
        player.replaceMediaItem(index, current.buildUpon().setUri(url).build())
        player.prepare()
    }
}

/** The stream URL, for callers that use the getter name. */
fun AudioEntity.getUrl(): String = url

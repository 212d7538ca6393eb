@file:OptIn(UnstableApi::class)

package app.media

import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/** media3 SimpleCache(dir, evictor, database). */
fun MediaCache(cacheDir: File, evictor: Any, database: Any): Any =
    SimpleCache(cacheDir, evictor as CacheEvictor, database as DatabaseProvider)

/** media3 NoOpCacheEvictor: keeps everything. */
fun NoEviction(): Any = NoOpCacheEvictor()

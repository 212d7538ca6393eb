package app.playback

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory

/**
 * Reads streams through the playback cache: [d] is the cache, [f] the upstream factory, [c] the
 * CacheDataSource flags and [e] the cache key factory. Without a cache it reads upstream directly.
 */
class CachingDataSourceFactory(val kind: Int, val flag: Boolean) : DataSource.Factory {
    @JvmField var c: Int = 0
    @JvmField var d: Cache? = null
    @JvmField var e: CacheKeyFactory? = null
    @JvmField var f: DataSource.Factory? = null

    override fun createDataSource(): DataSource {
        val upstream = f ?: error("upstream data source factory not set")
        val cache = d ?: return upstream.createDataSource()
        val factory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstream)
            .setFlags(c)
        e?.let { factory.setCacheKeyFactory(it) }
        return factory.createDataSource()
    }
}

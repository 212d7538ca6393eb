package media

/** The track cache under the name MainActivity uses: the app's audio.cache.CacheManager. */
typealias CacheManager = audio.cache.CacheManager

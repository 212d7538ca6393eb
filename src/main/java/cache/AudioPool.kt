package cache

/** The track cache of AppContext.musicCache: the app's audio.cache.CacheManager. */
typealias AudioPool = audio.cache.CacheManager

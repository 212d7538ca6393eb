package app.cache

/** The track cache under the name the settings screen and the export worker use. */
typealias CacheManager = audio.cache.CacheManager

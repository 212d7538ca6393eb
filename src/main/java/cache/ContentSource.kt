package cache

/**
 * Whether a list's tracks (a playlist's) are kept in the track cache: [Cached] when every one is,
 * else [NotCached].
 */
sealed class ContentSource

object Cached : ContentSource()

object NotCached : ContentSource()

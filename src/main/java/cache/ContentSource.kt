package cache

/**
 * Whether a list's tracks (a playlist's) are kept in the track cache: [Cached] when every one is,
 * [PartialProgress] with the cached share when some are, else [NotCached].
 */
sealed class ContentSource

object Cached : ContentSource()

object NotCached : ContentSource()

class PartialProgress(val progress: Float, val flags: Int) : ContentSource()

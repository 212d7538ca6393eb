package app.media

/** media3 MediaItem (a queued track with its metadata), as the mini player names it. */
typealias SongInfoHolder = androidx.media3.common.MediaItem

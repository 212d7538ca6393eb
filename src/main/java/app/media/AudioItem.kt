package app.media

/** A playable track (see audio.AudioItem). */
typealias AudioItem = audio.AudioItem

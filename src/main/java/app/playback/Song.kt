package app.playback

/** A track the player queues: the app's AudioItem. */
typealias Song = audio.AudioItem

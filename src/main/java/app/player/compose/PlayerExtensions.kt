package app.player.compose

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/** The player's current media item (the mini player's name). */
val Player.currentItem: MediaItem? get() = currentMediaItem

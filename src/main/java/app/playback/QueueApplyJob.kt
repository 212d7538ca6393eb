package app.playback

import androidx.media3.common.MediaItem
import app.task.Player

/**
 * Main-thread step of [QueueRestoreJob]: the prepared items become the player's queue, starting at [index]
 * with the given shuffle and repeat modes, and playback starts.
 */
class QueueApplyJob(
  val queue: Player,
  val items: List<*>,
  val index: Int,
  val shuffleEnabled: Boolean,
  val repeatMode: Int
) {

  @Suppress("UNCHECKED_CAST")
  operator fun invoke() {
    queue.setMediaItems(items as List<MediaItem>, index, 0L)
    queue.shuffleModeEnabled = shuffleEnabled
    queue.repeatMode = repeatMode
    queue.prepare()
    queue.play()
  }
}

/*
 * Restores the player queue: a snapshot of service.items goes through SuspendTaskRunner, and the
 * returned list is passed to QueueApplyJob with the given index, shuffle and repeat settings.
 */
package app.playback

import app.coroutines.SuspendTaskRunner
import app.task.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.service.PlaybackService

class QueueRestoreJob(
  val service: PlaybackService,
  val queue: Player,
  val index: Int,
  val shuffleEnabled: Boolean,
  val repeatMode: Int
) {

  suspend operator fun invoke() {
    // toList takes a copy, so later changes to service.items don't affect this run.
    val serviceItems = service.items.toList()

    // Items are prepared off the main thread, then applied to the queue on it
    val restoredItems = withContext(Dispatchers.Default) {
      SuspendTaskRunner(serviceItems, null, 14).invokeSuspend(Result.success(Unit)) as List<*>
    }

    withContext(Dispatchers.Main) {
      QueueApplyJob(queue, restoredItems, index, shuffleEnabled, repeatMode)()
    }
  }
}

package app.playback

import app.task.l1_2
import jobs.BackgroundJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.service.PlaybackService

class QueueRestoreJob(
  val service: PlaybackService,
  val queue: l1_2,
  val index: Int,
  val shuffleEnabled: Boolean,
  val repeatMode: Int
) {

  suspend operator fun invoke() {
    // A copy is taken first, so the background step never reads the live service list.
    val serviceItems = service.items.toList()

    // Items are prepared off the main thread, then applied to the queue on it
    val restoredItems = withContext(Dispatchers.Default) {
      BackgroundJob(serviceItems, 14)() as List<*>
    }

    withContext(Dispatchers.Main) {
      QueueApplyJob(queue, restoredItems, index, shuffleEnabled, repeatMode)()
    }
  }
}

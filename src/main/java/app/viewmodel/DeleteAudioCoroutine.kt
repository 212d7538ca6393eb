package app.viewmodel

import app.config.ObjectRegistry
import audiocache.AudioCacheHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.PlaybackService

/**
 * AudioEntityCoroutine's queue job: variant 1 puts the audio right after the playing track,
 * variant 0 at the end of the play queue.
 */
class DeleteAudioCoroutine(
    private val entity: AudioEntity,
    private val variant: Int,
) {

    suspend fun run() {
        val controller = PlaybackService.awaitController(AppContext.instance)
        val item = AudioCacheHelper.toMediaItem(entity)
        // The item reaches the session without its song, which goes through the registry as PLAY_SONGS' list does.
        ObjectRegistry.register(listOf(entity), "songs")
        // The controller is used on the thread of its looper, the main one.
        withContext(Dispatchers.Main) {
            if (variant == 1) {
                controller.addMediaItem(controller.currentMediaItemIndex + 1, item)
            } else {
                controller.addMediaItem(item)
            }
            controller.release()
        }
    }
}

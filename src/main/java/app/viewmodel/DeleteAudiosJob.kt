/*
 * Deletes one audio through the audio service and reports to an AudioQueueViewModel. On success it
 * puts false under the audio id in its events. Any exception is printed and posted to its error.
 */
package app.viewmodel

import app.config.Settings
import app.util2.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteAudiosJob(private val viewModel: AudioQueueViewModel, private val audioId: Int, private val ownerId: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val audios = AppServices.audios
            // Settings.userId2 is the owner only for a mapped id; otherwise the given ownerId is
            // used.
            if (viewModel.deletingAudios.containsKey(audioId)) {
                val id = viewModel.deletingAudios[audioId]!!
                audios.delete(id, Settings.userId2)
            } else {
                audios.delete(audioId, ownerId)
            }
            viewModel.events.put(audioId, false)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.error.postValue(e)
        }
    }
}

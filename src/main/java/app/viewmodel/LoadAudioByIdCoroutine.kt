package app.viewmodel

import app.util2.AppServices
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Coroutine loading the current audio of [AudioDetailViewModel2] by its identifier.
 *
 * The loaded entities and the resulting status are reported back to the view model.
 */
class LoadAudioByIdCoroutine(
    private val viewModel: AudioDetailViewModel2,
) {

    suspend fun run() {
        val status = viewModel.status
        try {
            val service = AppServices.audios
            val current = viewModel.audio
            // Identifier in the form "ownerId_id", or null when there is no current audio
            val id = if (current != null) "${current.ownerId}_${current.id}" else null
            val response = service.getById(id)
            val entities = response.map { AudioEntity.from(it) }
            // Data is set before the status, so anything reacting to SUCCESS already sees the new
            // list.
            viewModel.mutableData.value = entities
            status.value = UiStatus.SUCCESS
        } catch (e: Exception) {
            e.printStackTrace()
            status.value = UiStatus.ERROR
        }
    }
}

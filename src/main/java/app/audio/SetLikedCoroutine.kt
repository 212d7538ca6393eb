package app.audio

import app.config.Settings
import app.util2.AppServices
import app.viewmodel.AudioViewModel
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Likes an audio by adding it to the user's library (audio.add), or unlikes it by deleting it
 * from there (audio.delete); the library rows of the database follow, so the liked state reads
 * back from there. A failure goes to the view model's error.
 */
class SetLikedCoroutine(
    private val isLiked: Boolean,
    private val audio: AudioEntity,
    private val viewModel: AudioViewModel,
) {

    suspend fun run() {
        try {
            val userId = Settings.userId
            val dao = AppContext.database.getAudioDao()
            if (isLiked) {
                val id = AppServices.audios.add(audio.id, audio.ownerId, audio.album?.accessKey)
                dao.insert(audio.copy(rowId = 0, id = id, ownerId = userId, userLibraryId = userId, playlistId = 0))
            } else {
                AppServices.audios.delete(audio.id, audio.ownerId)
                dao.delete(audio.id, audio.ownerId, userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.mutableError.postValue(e)
        }
    }
}

package app.audio

import app.util2.AppServices
import app.viewmodel.AudioViewModel
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Likes an audio by adding it to the user's library (audio.add), or unlikes it by deleting it
 * from there (audio.delete). A failure goes to the view model's error.
 */
class SetLikedCoroutine(
    private val isLiked: Boolean,
    private val audio: AudioEntity,
    private val viewModel: AudioViewModel,
) {

    suspend fun run() {
        try {
            if (isLiked) {
                AppServices.audios.add(audio.id, audio.ownerId, audio.album?.accessKey)
            } else {
                AppServices.audios.delete(audio.id, audio.ownerId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.mutableError.postValue(e)
        }
    }
}

package app.audio

import app.viewmodel.AudioViewModel
import library.AudioLibrary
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
            if (isLiked) AudioLibrary.addToLibrary(audio) else AudioLibrary.removeFromLibrary(audio)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.mutableError.postValue(e)
        }
    }
}

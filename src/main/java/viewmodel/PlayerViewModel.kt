package viewmodel

import app.viewmodel.AudioViewModel
import audio.AudioItem
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * The player screen's view model, opened with the queue it was opened with (LazyFactory kind 15):
 * the like button of the playing track.
 */
class PlayerViewModel(val tracks: List<*> = emptyList<Any>()) : AudioViewModel() {

    /**
     * [liked] is the state before the tap: a liked track leaves the user's audios, any other joins
     * them (audio.delete / audio.add). A track that is no VK audio is left alone.
     */
    fun toggleLike(audio: AudioItem?, liked: Boolean) {
        if (audio is AudioEntity) setLiked(audio, !liked)
    }
}

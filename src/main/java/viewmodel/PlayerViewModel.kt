package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import app.config.Settings
import app.util2.AppServices
import audiocache.AudioCacheHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * State of the full player beyond the MediaController: the queue it was opened with and whether
 * the current track is in the user's audios (liked).
 */
class PlayerViewModel(val tracks: List<*> = emptyList<Any>()) : ViewModel() {
    val liked = MutableStateFlow(false)
    val error = MutableStateFlow<Throwable?>(null)

    /** Adds the player's current track to the user's audios, or deletes it when it is liked. */
    fun toggleLike(player: Player) {
        val audio = with(AudioCacheHelper) { player.getSongFromPlayer() } as? AudioEntity ?: return
        val like = !liked.value
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    if (like) AppServices.audioService.add(audio.id, audio.ownerId, null)
                    else AppServices.audioService.delete(audio.id, Settings.userId)
                }
                liked.value = like
            } catch (e: Exception) {
                error.value = e
            }
        }
    }
}

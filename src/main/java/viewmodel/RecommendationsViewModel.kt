/*
 * Loads recommended tracks when asked and publishes them through read-only LiveData. loadRadio
 * runs the request off the main thread, then sets either the mapped tracks or the error. Each call
 * starts a new request.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * VK's recommended tracks ("radio"): audio.getRecommendations for the target track
 * "<ownerId>_<id>" (the tracks similar to it), or with no target the user's recommendations.
 */
class RecommendationsViewModel(context: Context, private val track: AudioEntity?) : ViewModel() {
    private val similarTracks = MutableLiveData<List<AudioEntity>>()
    val loadedSimilarTracks: LiveData<List<AudioEntity>> = similarTracks

    private val error = MutableLiveData<Throwable>()
    val errorThrowable: LiveData<Throwable> = error

    fun loadRadio() {
        // For example, a track with owner 5 and id 7 gives "5_7"; with no track, the target is
        // empty.
        val target = track?.let { "${it.ownerId}_${it.id}" } ?: ""
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher; the assignments below run back on the
                // scope's main thread, where setting LiveData values directly is allowed.
                val audios = withContext(Dispatchers.IO) {
                    AppServices.audioService.getRecommendations(target, COUNT)
                }
                similarTracks.value = audios.map(AudioEntity::from)
            } catch (e: Exception) {
                // Any Exception from the request or the mapping lands here, and tracks loaded
                // earlier stay in similarTracks.
                error.value = e
            }
        }
    }

    companion object {
        /**
         * The number of tracks asked for in each request.
         */
        const val COUNT = 100
    }
}

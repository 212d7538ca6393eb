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
 * VK's recommended tracks for the user ("radio"): audio.getRecommendations with no target track.
 */
class RecommendationsViewModel(context: Context) : ViewModel() {
    private val similarTracks = MutableLiveData<List<AudioEntity>>()
    val loadedSimilarTracks: LiveData<List<AudioEntity>> = similarTracks

    private val error = MutableLiveData<Throwable>()
    val errorThrowable: LiveData<Throwable> = error

    fun loadRadio() {
        viewModelScope.launch {
            try {
                val audios = withContext(Dispatchers.IO) {
                    AppServices.audioService.getRecommendations("", COUNT)
                }
                similarTracks.value = audios.map(AudioEntity::from)
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    companion object {
        const val COUNT = 100
    }
}

package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.util2.AppServices
import audio.AudioItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.torsalia.garraro.api.vk.model.Lyrics
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * The lyrics of one track (the fragment's "audio" argument): [load] asks audio.getLyrics for
 * "<ownerId>_<id>" and puts the answer into [state] and the load state into [mutableState].
 * Loading starts with the view model.
 */
class SongViewModel(handle: SavedStateHandle) : BaseViewModel() {
    val song: AudioItem = handle.get<AudioItem>("audio")!!

    val mutableState = MutableStateFlow(LoadState.IDLE)
    val state = MutableStateFlow<Result<Lyrics>?>(null)

    init {
        load()
    }

    fun load() {
        mutableState.value = LoadState.LOADING
        viewModelScope.launch(dispatcher) {
            val audio = song as AudioEntity
            try {
                state.value = Result.success(AppServices.audios.getLyrics(audio.ownerId.toString() + "_" + audio.id))
                mutableState.value = LoadState.SUCCESS
            } catch (e: Exception) {
                state.value = Result.failure(e)
                mutableState.value = LoadState.ERROR
            }
        }
    }
}

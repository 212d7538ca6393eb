package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.StateCoroutine
import audio.AudioItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.torsalia.garraro.api.vk.model.Lyrics

/**
 * The lyrics of one track (the fragment's "audio" argument): [load] asks audio.getLyrics
 * (StateCoroutine case 21), which puts the answer into [state] and the load state into [mutableState].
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
        viewModelScope.launch(dispatcher, block = StateCoroutine(this, null, 21))
    }
}

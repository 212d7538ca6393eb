package app.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.dispatch.StateCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torsalia.garraro.api.vk.model.Lyrics
import ru.torsalia.garraro.data.db.entity.AudioEntity

class AudioDetailViewModel(val audio: AudioEntity) : BaseViewModel() {
    /**
     * The track's lyrics (StateCoroutine case 20 puts audio.getLyrics' answer here); null until loaded.
     */
    val mutableStatus = MutableStateFlow<Lyrics?>(null)
    val status = mutableStatus

    /**
     * No replay buffer, so values emitted while nobody collects are dropped.
     */
    val mutableActions = MutableSharedFlow<Int>()
    val actions = mutableActions

    /** The lyrics as the editor reads them. */
    val lyrics = mutableStatus.asStateFlow()

    /**
     * Loads the lyrics of a track that has them (audio.getLyrics, StateCoroutine case 20), as
     * SuspendTaskRunner kind 10 does (that class waits out of the build); a failure goes to error.
     */
    fun load() {
        if (audio.lyricsId > 0) {
            viewModelScope.launch(dispatcher, block = StateCoroutine(this, null, 20))
        }
    }

    /**
     * Saves the edited artist, title and lyrics with audio.edit (AudioEditJob); a success emits the
     * answer to actions.
     */
    fun saveChanges(
        audio: AudioEntity,
        artistState: MutableState<String>,
        titleState: MutableState<String>,
        lyricsState: MutableState<String>
    ) {
        viewModelScope.launch(dispatcher) {
            AudioEditJob(audio.ownerId, audio.id, artistState.value, titleState.value, lyricsState.value, this@AudioDetailViewModel).run()
        }
    }

    object Action {
        /**
         * audio.edit answers 1 once the changes are saved.
         */
        const val CHANGES_SAVED = 1
    }
}

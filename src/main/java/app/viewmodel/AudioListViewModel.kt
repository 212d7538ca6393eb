package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.config.Settings
import app.util2.AppServices
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * View model of the audio list of one user or community (ViewModelFactory2 kind 0): audio.get
 * fills [audios] and the owner's library rows of the database; [uiState] is that list narrowed by
 * the search query.
 */
class AudioListViewModel(val ownerId: Int) : AudioViewModel() {
    val audios = MutableStateFlow<List<AudioEntity>>(emptyList())

    val uiState = audios.combine(queryState, ::searchFilter)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** True once a load has succeeded. */
    private var loaded = false

    /**
     * Loads the owner's audios; without [force] a list already loaded is kept. The own list also
     * checks audio.getCount and sends [MoreAudiosBlockedEvent] when the server kept some back.
     */
    fun load(force: Boolean) {
        if (loaded && !force) return
        mutableLoading.value = LoadState.LOADING
        viewModelScope.launch(dispatcher) {
            try {
                val list = AppServices.audios.get(ownerId, MAX_COUNT).map(AudioEntity::from)
                list.forEach { it.userLibraryId = ownerId }
                AppContext.database.getAudioDao().savePlaylistAudios(list, ownerId, 0)
                audios.value = list
                loaded = true
                mutableLoading.postValue(LoadState.SUCCESS)
                if (ownerId == Settings.userId && AppServices.audios.getCount(ownerId) > list.size) {
                    mutableEvents.emit(MoreAudiosBlockedEvent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableError.postValue(e)
                mutableLoading.postValue(LoadState.ERROR)
            }
        }
    }

    /** Takes a deleted audio out of the list. */
    fun remove(audio: AudioEntity) {
        audios.value = audios.value.filterNot { it.id == audio.id && it.ownerId == audio.ownerId }
    }

    private companion object {
        /** The most audios audio.get returns at once. */
        const val MAX_COUNT = 6000
    }
}

package app.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.config.Settings
import app.util2.AppServices
import helpers.AudioHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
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
                try {
                    if (ownerId == Settings.userId && AppServices.audios.getCount(ownerId) > list.size) {
                        mutableEvents.emit(MoreAudiosBlockedEvent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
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

    /*
     * The audio page's names (ui.playlist.PlaylistScreen) for the members above and AudioViewModel's.
     */

    val userAudios get() = uiState

    val loadState get() = loading

    val audioQuery get() = query

    val audioCount = audios.map { it.size.toLong() }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /** The pages fetched beyond the first by the running load; [load] fetches the list in one call, so it stays 0. */
    val audioFetchRecursionCount = MutableStateFlow(0)

    val selectedAudioIds: List<Int> get() = selection

    /** The list's events as the audio page takes them; the artists card goes to the audio picked last. */
    val snackbarEvents = events.mapNotNull { if (it is ShowArtistsCard) AudioListEvent.ShowArtistsCard else it as? AudioListEvent }

    fun loadAudios() = load(true)

    fun performPlayAction(audio: AudioEntity, audios: List<AudioEntity>) = play(audios, audio)

    /** Adds the audio; unless [force], first sends [AudioListEvent.ShowDuplicates] when the user has tracks like it. */
    fun add(audio: AudioEntity, force: Boolean) {
        viewModelScope.launch(dispatcher) {
            val found = if (force) null else AudioHelper.findDuplicates(audio)
            if (found.isNullOrEmpty()) add(audio) else mutableEvents.emit(AudioListEvent.ShowDuplicates(found))
        }
    }

    fun download(audios: List<AudioEntity>) = persistAudioUris(audios)

    fun saveToCache(audios: List<AudioEntity>) = downloadAudios(audios)

    fun openAs(context: Context, audio: AudioEntity) = openAsFile(context, audio)

    fun edit(context: Context, audio: AudioEntity) = editTrack(context, audio)

    private companion object {
        /** The most audios audio.get returns at once. */
        const val MAX_COUNT = 6000
    }
}

package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

class PlaylistViewModel(playlist: PlaylistEntity): AudioViewModel() {
    /**
     * The default factory hands the fragment's arguments over as the handle; they hold "playlist".
     */
    constructor(handle: SavedStateHandle) : this(handle.get<PlaylistEntity>("playlist")!!)

    val playlist = playlist

    /**
     * Sort by selection, then search by query, then limit by lastTap; starts as an empty list
     * until the database emits.
     */
    val audios = AppContext.database.userDao()
        .getPlaylistAudios(playlist.ownerId, playlist.id)
        .combine(selected, ::sort)
        .combine(queryState, ::searchFilter)
        .combine(lastTap, ::limitFilter)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    val playlistState = MutableStateFlow(playlist)

    /**
     * The screen's events (snackbars, UploadItem, PlaylistRefresh); the same flow as events.
     */
    val playlistFlow = mutableEvents

    /**
     * The user's own playlists count as followed even when isFollowing is false.
     */
    val followingState = MutableStateFlow(playlist.isFollowing || playlist.ownerId == Settings.userId)
    val following = followingState.asStateFlow()

    /**
     * Loads the header and the tracks at once (as SwitchLambda kind 15 does), on the main
     * dispatcher, since the tasks set the load state.
     */
    fun refresh() {
        viewModelScope.launch { LoadPlaylistTask(this@PlaylistViewModel).run() }
        viewModelScope.launch { PlaylistAudioSync(this@PlaylistViewModel).sync() }
    }

    /** Follows the playlist, or unfollows it (deletes the user's copy) when it is followed. */
    fun toggleFollowing() {
        viewModelScope.launch {
            if (followingState.value) DeletePlaylistTask(this@PlaylistViewModel).run()
            else PlaylistFollower(this@PlaylistViewModel)()
        }
    }

    /** Deletes the playlist, after the screen's confirm dialog. */
    fun removePlaylist() {
        viewModelScope.launch { DeletePlaylistTask(this@PlaylistViewModel).run() }
    }

    /** Plays [audios] from [audio]. */
    fun play(audio: AudioEntity, audios: List<AudioEntity>) = playFrom(audios.indexOf(audio), audios)
}

/*
 * Two composables that give typed parameters to AudioListContent and PlaylistScreen, which take
 * untyped lambdas and states. Each wraps its callbacks in lambdas that cast the argument back to
 * the typed parameter's type, then invokes the returned content with the current composer.
 * PlaylistContent also links the row menu to onAudioMenu through two states, which must be used in
 * order: picked first, then menu.
 */
package ui.playlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/** The audio page's top bar: the first commit's compiled [AudioListContent], given the same values in their order. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistTopBar(
    accessKey: String?,
    searchBarActive: Boolean,
    searchQuery: String,
    onTextChanged: (String) -> Unit,
    onSearchBarClosed: () -> Unit,
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    showBackButton: Boolean,
    selectedAudioIds: List<Int>,
    ownerId: Int?,
    onAudioDownload: (List<AudioEntity>) -> Unit,
    audios: List<AudioEntity>,
    onAudioSaveToCache: (List<AudioEntity>) -> Unit,
    onAudioDelete: (AudioEntity) -> Unit,
    onSearchBarOpen: () -> Unit
) {
    // AudioListContent returns the content as a function of composer and flags; calling it with
    // currentComposer and 0 draws it in the caller's composition.
    AudioListContent(
        accessKey, searchBarActive, searchQuery, { onTextChanged(it as String) }, onSearchBarClosed, onBackPressed,
        scrollBehavior, showBackButton, selectedAudioIds as MutableList<Number>, ownerId,
        { onAudioDownload(it as List<AudioEntity>) }, audios, { onAudioSaveToCache(it as List<AudioEntity>) },
        { onAudioDelete(it as AudioEntity) }, onSearchBarOpen
    ).invoke(currentComposer, 0)
}

/**
 * The audio page's list: the first commit's compiled [PlaylistScreen], given the same values in their order. Its row
 * menu stores the picked audio in one state and then opens the menu through the other, which hands the audio on to
 * [onAudioMenu].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistContent(
    padding: PaddingValues,
    loadError: Throwable?,
    accessKey: String?,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    refreshState: PullToRefreshState,
    showLoading: Boolean,
    audios: List<AudioEntity>,
    selectedAudioIds: List<Int>,
    searchQuery: String,
    forcedLoadingCanInterrupt: Boolean,
    canShuffle: Boolean,
    onShuffleClick: () -> Unit,
    onSortClick: (Int) -> Unit,
    onItemClick: (AudioEntity) -> Unit,
    searchBarActive: Boolean,
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    playlist: PlaylistEntity?,
    playlists: List<PlaylistEntity>?,
    showPlaylists: Boolean,
    navController: NavController,
    isFollowed: Boolean,
    onToggleFollow: () -> Unit,
    ownerId: Int?,
    onAudioMenu: (AudioEntity) -> Unit
) {
    // Remembered, so the audio a row picks survives recomposition until the menu state is written.
    val picked = remember { mutableStateOf<Any?>(null) }
    // Built anew on each recomposition and holding nothing: a read always gives false, so the
    // screen never sees its menu as open. Writing true hands the picked audio to onAudioMenu; for
    // example, a row sets picked to audio A, then writes true, and onAudioMenu(A) runs. A write of
    // false or any other value does nothing. Because picked is cast to AudioEntity, it must be set
    // before true is written.
    val menu = object : MutableState<Any?> {
        override var value: Any?
            get() = false
            set(open) { if (open == true) onAudioMenu(picked.value as AudioEntity) }
        // Destructuring gives the current value (always false) and a setter, as in `val (open,
        // setOpen) = menu`.
        override fun component1() = value
        // The setter goes through value, so calling it with true also reaches onAudioMenu.
        override fun component2(): (Any?) -> Unit = { value = it }
    }
    // PlaylistScreen also takes the padding when invoked; picked and menu are passed last, in that
    // order.
    PlaylistScreen(
        loadError, accessKey, isRefreshing, onRefresh, refreshState, showLoading, audios, selectedAudioIds, searchQuery,
        forcedLoadingCanInterrupt, canShuffle, onShuffleClick, { onSortClick(it as Int) }, { onItemClick(it as AudioEntity) },
        searchBarActive, modifier, scrollBehavior, playlist, playlists, showPlaylists, navController as NavHostController,
        isFollowed, onToggleFollow, ownerId, picked, menu
    ).invoke(padding, currentComposer, 0)
}

/*
 * Builds the playlist screen in Compose. PlaylistScreen collects state from an AudioListViewModel
 * and a PlaylistsViewModel, starts both loads once, and passes everything to PlaylistScreenContent
 * as plain values and callbacks. PlaylistScreenContent keeps the dialog flags, the duplicates list
 * and the picked audio in remembered state, turns the events flow into snackbars or dialog flags,
 * and lays out a Scaffold with PlaylistTopBar and PlaylistContent. Picking an audio in the content
 * sets currentAudio before the actions menu opens, so every menu action works on that audio.
 */
@file:JvmName("PlaylistComposables")

package ui.playlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.config.Settings
import app.ui.nav.LocalNavController as LocalNav
import app.navigation.navigateToArtist
import app.navigation.navigateToArtistAudios
import app.navigation.navigateToLyrics
import app.navigation.navigateToPlaylist
import app.navigation.navigateToPlaylists
import app.navigation.navigateToSimilar
import app.ui.common.TitleAndSubtitle
import app.ui.state.observeAsState as observeAsNullableState
import app.ui.state.observeAsState
import app.ui.dialogs.ShowConfirmDialog
import app.ui.dialogs.ShowDeletePlaylistDialog
import app.ui.dialogs.ShowDuplicatesDialog
import app.ui.dialogs.ShowInfoDialog
import app.playlist.ui2.PlaylistComponents.playlistsSection as PlaylistSection
import app.ui.selection.SelectionModeEffect
import app.ui.wrappers.AudioInfoDialog as AudioActionsMenu
import app.ui.wrappers.AudioActionsMenuEntry
import app.util.openAppSettings
import app.viewmodel.AudioListEvent
import app.viewmodel.AudioListViewModel
import app.viewmodel.LoadState
import app.viewmodel.NavigateBackEvent
import app.viewmodel.ShowArtistsCard
import app.viewmodel.Snackbar
import app.viewmodel.PlaylistsViewModel
import com.google.android.gms.internal.play_billing.h_2
import androidx.compose.material3.TopAppBarDefaults
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ui.dialogs.MusicDirNotSetDialog

/**
 * Shows the audio info dialog for one entity and ties its two navigation callbacks to the given
 * NavController: the first opens the artist audios for the entity plus the value the dialog passes
 * in, and the second opens the artist it receives.
 */
@Composable
fun showAudioMenu(
    entity: AudioEntity,
    navController: NavController,
    onDismissRequest: () -> Unit
) {
    AudioActionsMenu(
        entity,
        { navController.navigateToArtistAudios(entity, it) },
        { navController.navigateToArtist(it) },
        onDismissRequest
    )
}

/**
 * Stateful entry point for the owner's own audio list. When ownerId is omitted it is read from
 * Settings at each call. The screen passes no playlist, isFollowed is false, and the follow and
 * remove-playlist callbacks do nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistScreen(
    audioListViewModel: AudioListViewModel,
    playlistsViewModel: PlaylistsViewModel,
    ownerId: Int = Settings.getVkAccountId(),
    accessKey: String?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val navController = LocalNav.current
    val playlists by playlistsViewModel.playlistsList.collectAsState()
    val userAudios by audioListViewModel.userAudios.collectAsState()
    // Starts at IDLE until the view model emits, so the refresh indicator is not cleared before a
    // load has finished.
    val loadState by audioListViewModel.loadState.observeAsState(LoadState.IDLE)
    // A null value means the audio load has no error. The same holds for playlistsError on the
    // next line.
    val loadError by audioListViewModel.error.observeAsNullableState()
    val playlistsError by playlistsViewModel.error.observeAsNullableState()
    val snackbarEvents = audioListViewModel.snackbarEvents
    val audioQuery by audioListViewModel.audioQuery.collectAsState()
    // Any nonzero count marks the loading as interruptible further down.
    val recursionCount by audioListViewModel.audioFetchRecursionCount.collectAsState()
    val audioCount by audioListViewModel.audioCount.collectAsState()
    var searchBarActive by remember { mutableStateOf(false) }
    // Is set to true only by onRefresh, and is cleared by the loadState check below.
    var isRefreshing by remember { mutableStateOf(false) }
    val refreshState = rememberPullToRefreshState()
    // Sets the flag before starting both loads, so the indicator shows at once and stays until the
    // audio load ends.
    val onRefresh = {
        isRefreshing = true
        audioListViewModel.loadAudios()
        playlistsViewModel.loadPlaylists()
    }

    // The Unit key runs this block once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        audioListViewModel.loadAudios()
        playlistsViewModel.loadPlaylists()
    }

    // Runs during composition. Only the audio load's end (success or error) ends the refresh
    // indicator; the playlists load takes no part.
    if (loadState == LoadState.SUCCESS || loadState == LoadState.ERROR) {
        isRefreshing = false
    }

    // Both errors are merged into one Throwable. If both are null, null is passed. If only
    // playlistsError is set, the AggregateException holds one element, and it holds two when both
    // fail. canShuffle is true only when audioCount is at least 1.
    PlaylistScreenContent(
        ownerId = ownerId,
        accessKey = accessKey,
        playlist = null,
        playlists = playlists,
        audios = userAudios,
        selectedAudioIds = audioListViewModel.selectedAudioIds,
        refreshState = refreshState,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        isFollowed = false,
        loadError = if (loadError == null && playlistsError == null) null
            else AggregateException(ArrayList(listOfNotNull(loadError, playlistsError))),
        searchBarActive = searchBarActive,
        searchQuery = audioQuery,
        forcedLoadingCanInterrupt = recursionCount != 0,
        canShuffle = audioCount > 0L,
        onTextChanged = audioListViewModel::changeSearchText,
        onSearchBarClosed = { searchBarActive = false },
        onSearchBarOpen = { searchBarActive = true },
        onToggleFollow = {},
        onRemovePlaylist = {},
        onShuffleClick = audioListViewModel::changeShuffle,
        onSortClick = audioListViewModel::changeSortOrder,
        onItemClick = {
            audioListViewModel.performPlayAction(it, userAudios)
        },
        onAudioArtistCard = audioListViewModel::showArtistsCard,
        onAudioAdd = audioListViewModel::add,
        onAudioAddForce = {
            audioListViewModel.add(it, true)
        },
        onAudioDownload = audioListViewModel::download,
        onAudioOpenAs = {
            audioListViewModel.openAs(context, it)
        },
        onAudioShare = {
        },
        onAudioSaveToCache = audioListViewModel::saveToCache,
        onAudioDeleteFromCache = audioListViewModel::deleteFromCache,
        onAudioEdit = {
            audioListViewModel.edit(context, it)
        },
        onAudioCopyTitle = audioListViewModel::copyTitle,
        onAudioCopyLink = audioListViewModel::copyLink,
        onAudioLyrics = {
            navController.navigateToLyrics(it)
        },
        onAudioSimilar = {
            navController.navigateToSimilar(it)
        },
        onAudioBitrate = audioListViewModel::showBitrate,
        onAudioDelete = audioListViewModel::delete,
        onBackPressed = navController::navigateUp,
        events = snackbarEvents,
        modifier = modifier
    )
}

/**
 * Renders a playlists section. Tapping an item navigates to that playlist, and the other callback
 * opens the full playlists list for ownerId.
 */
@Composable
fun ItemList(playList: List<PlaylistEntity>, contentHeader: String, navController: NavController, ownerId: Int) {
    PlaylistSection(
        playList,
        contentHeader,
        { navController.navigateToPlaylist(it) },
        { navController.navigateToPlaylists(ownerId) }
    )
}

/**
 * Fills the available space and centers a lock icon with a title and subtitle. It is meant for an
 * owner whose audios are closed to the viewer.
 */
@Composable
fun LockedAccessPlaceholder() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        TitleAndSubtitle(
            title = "Доступ закрыт",
            subtitle = "Похоже, ваш друг закрыл доступ к аудиозаписям",
            iconId = R.drawable.ic_vec_lock_outline
        )
    }
}

/**
 * Holds no data of its own: lists, errors and handlers all come in as parameters. Its only local
 * state is the visibility of each dialog, the duplicates list and currentAudio, all remembered
 * across recompositions. Each dialog is composed only while its flag is true, and its dismiss
 * callback sets the flag back to false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistScreenContent(
    ownerId: Int?,
    accessKey: String?,
    showBackButton: Boolean = true,
    playlist: PlaylistEntity?,
    playlists: List<PlaylistEntity>?,
    showPlaylists: Boolean = false,
    showLoading: Boolean = false,
    audios: List<AudioEntity>,
    selectedAudioIds: List<Int>,
    refreshState: PullToRefreshState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    isFollowed: Boolean,
    loadError: Throwable?,
    searchBarActive: Boolean,
    searchQuery: String,
    forcedLoadingCanInterrupt: Boolean,
    canShuffle: Boolean,
    onTextChanged: (String) -> Unit,
    onSearchBarClosed: () -> Unit,
    onSearchBarOpen: () -> Unit,
    onToggleFollow: () -> Unit,
    onRemovePlaylist: () -> Unit,
    onShuffleClick: () -> Unit,
    onSortClick: (Int) -> Unit,
    onItemClick: (AudioEntity) -> Unit,
    onAudioArtistCard: (audio: AudioEntity) -> Unit,
    onAudioAdd: (audio: AudioEntity) -> Unit,
    onAudioAddForce: (audio: AudioEntity) -> Unit,
    onAudioDownload: (audios: List<AudioEntity>) -> Unit,
    onAudioOpenAs: (audio: AudioEntity) -> Unit,
    onAudioShare: (audio: AudioEntity) -> Unit,
    onAudioSaveToCache: (audios: List<AudioEntity>) -> Unit,
    onAudioDeleteFromCache: (audio: AudioEntity) -> Unit,
    onAudioEdit: (audio: AudioEntity) -> Unit,
    onAudioCopyTitle: (audio: AudioEntity) -> Unit,
    onAudioCopyLink: (audio: AudioEntity) -> Unit,
    onAudioLyrics: (audio: AudioEntity) -> Unit,
    onAudioSimilar: (audio: AudioEntity) -> Unit,
    onAudioBitrate: (audio: AudioEntity) -> Unit,
    onAudioDelete: (audio: AudioEntity) -> Unit,
    onBackPressed: () -> Unit,
    events: Flow<AudioListEvent>,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val navController = LocalNav.current

    // Remembered so that the event collector and SnackbarHost share one queue across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // Passed to both the top bar and the content, so both use the same scroll behavior.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Selection mode stays on while at least one audio id is selected.
    SelectionModeEffect(selectedAudioIds.isNotEmpty())

    val scope = rememberCoroutineScope()
    h_2.a(loadError, snackbarHostState, scope)

    // Audio picked from the list; used by the menu and the artists card
    var currentAudio by remember { mutableStateOf<AudioEntity?>(null) }

    // Filled from a ShowDuplicates event just before that event raises the dialog flag.
    var duplicates by remember { mutableStateOf(emptyList<AudioEntity>()) }

    var showDuplicatesDialog by remember { mutableStateOf(false) }
    if (showDuplicatesDialog) {
        // The confirm action force-adds currentAudio and does nothing when no audio has been
        // picked.
        ShowDuplicatesDialog(
            duplicates,
            { currentAudio?.let(onAudioAddForce) },
            { showDuplicatesDialog = false }
        )
    }

    var showConfirmDialog by remember { mutableStateOf(false) }
    if (showConfirmDialog) {
        // The confirm action opens this app's system settings page through the context.
        ShowConfirmDialog(
            { context.openAppSettings() },
            { showConfirmDialog = false }
        )
    }

    var showArtistsCard by remember { mutableStateOf(false) }
    if (showArtistsCard) {
        // Needs currentAudio to be non-null whenever this flag is true, or the !! throws.
        showAudioMenu(currentAudio!!, navController, { showArtistsCard = false })
    }

    var showInfoDialog by remember { mutableStateOf(false) }
    if (showInfoDialog) {
        ShowInfoDialog(null) { showInfoDialog = false }
    }

    var showRemovePlaylistDialog by remember { mutableStateOf(false) }
    if (showRemovePlaylistDialog) {
        // Needs a non-null playlist whenever this flag is true, or the !! throws.
        ShowDeletePlaylistDialog(
            playlist!!,
            { onRemovePlaylist() },
            { showRemovePlaylistDialog = false }
        )
    }

    var showActionsMenu by remember { mutableStateOf(false) }
    if (showActionsMenu) {
        // The local copy lets the null check smart-cast and makes every callback below capture the
        // same audio.
        val audio = currentAudio
        if (audio != null) {
            // Actions that take a list get a one-element list holding this audio.
            AudioActionsMenuEntry(
                audio,
                { onAudioAdd(audio) },
                { onAudioDownload(listOf(audio)) },
                { onAudioOpenAs(audio) },
                { onAudioShare(audio) },
                { onAudioSaveToCache(listOf(audio)) },
                { onAudioEdit(audio) },
                { onAudioCopyTitle(audio) },
                { onAudioCopyLink(audio) },
                { onAudioArtistCard(audio) },
                { onAudioLyrics(audio) },
                { onAudioSimilar(audio) },
                { onAudioBitrate(audio) },
                { onAudioDeleteFromCache(audio) },
                { onAudioDelete(audio) },
                { showActionsMenu = false },
                Modifier
            )
        }
    }

    // Listening messages from VM
    LaunchedEffect(events) {
        // showSnackbar suspends until the snackbar is dismissed, so later events wait in order
        // behind it. Collection stops when the composable leaves composition and restarts if a
        // different flow instance is passed.
        events.collect { event ->
            when (event) {
                is AudioListEvent.ShowMessage ->
                    snackbarHostState.showSnackbar(context.getString(event.messageRes))
                is AudioListEvent.ShowDuplicates -> {
                    // The list is set before the flag, so the dialog's first composition already
                    // sees these duplicates.
                    duplicates = event.audios
                    showDuplicatesDialog = true
                }
                is AudioListEvent.Download -> onAudioDownload(event.audios)
                AudioListEvent.ShowConfirm -> showConfirmDialog = true
                AudioListEvent.ShowArtistsCard -> showArtistsCard = true
                AudioListEvent.ShowInfo -> showInfoDialog = true
                AudioListEvent.ShowRemovePlaylist -> showRemovePlaylistDialog = true
                // The audio view model's own events (the bitrate, a delete, the artist card, no download folder).
                is Snackbar -> snackbarHostState.showSnackbar(event.message)
                is ShowArtistsCard -> showArtistsCard = true
                NavigateBackEvent -> MusicDirNotSetDialog(context).show()
            }
        }
    }

    // The zero insets stop the Scaffold from adding system-bar padding of its own. The padding
    // handed to the content then covers only the top bar and snackbar host.
    Scaffold(
        topBar = {
            PlaylistTopBar(
                accessKey, searchBarActive, searchQuery, onTextChanged, onSearchBarClosed, onBackPressed,
                scrollBehavior, showBackButton, selectedAudioIds, ownerId, onAudioDownload, audios,
                onAudioSaveToCache, onAudioDelete, onSearchBarOpen
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { padding ->
            PlaylistContent(
                padding, loadError, accessKey, isRefreshing, onRefresh, refreshState, showLoading, audios,
                selectedAudioIds, searchQuery, forcedLoadingCanInterrupt, canShuffle, onShuffleClick,
                onSortClick, onItemClick, searchBarActive, modifier, scrollBehavior, playlist, playlists,
                showPlaylists, navController, isFollowed, onToggleFollow, ownerId,
                { audio ->
                    currentAudio = audio
                    // currentAudio is assigned first, so the menu's null check passes when the
                    // menu is composed.
                    showActionsMenu = true
                }
            )
        }
    )
}

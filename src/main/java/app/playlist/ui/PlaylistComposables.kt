/*
 * Builds the Compose UI for a list of playlists. showPlaylistsScreen reads playlists, load state,
 * error and query from PlaylistsViewModel, keeps only a search-open flag of its own, and passes
 * everything plus ViewModel-backed lambdas to showPlaylistContent. showPlaylistContent lays out a
 * Scaffold whose top bar, FAB and content share one scroll behavior and one LazyListState, and it
 * reports errors in a snackbar. showPlaylistDialog draws playlist rows from a per-id state map
 * that OnPlaylistUpdated refreshes. showSkeleton draws placeholder rows, and getFollowersSubtitle
 * builds each row's owner and follower line.
 */
@file:JvmName("PlaylistComposables")

package app.playlist.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.launch

import app.playlist.model.ownerName
import app.playlist.model.toItemState
import app.playlist.ui2.PlaylistComponents
import app.ui.state.OnPlaylistUpdated
import app.ui.state.isLoading
import app.ui.state.observeAsState

import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

import app.config.Settings
import app.viewmodel.LoadState
import app.viewmodel.PlaylistsViewModel

/**
 * Stacks a fixed five placeholder rows, centered horizontally from the top.
 */
@Composable
fun showSkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        repeat(5) { PlaylistComponents.playlistPlaceholder() }
    }
}

/**
 * Draws each playlist as a row in a LazyColumn driven by the caller's scroll state; a click goes
 * to onItemClick and a long click to onItemMenuClick.
 */
@Composable
fun showPlaylistDialog(
    items: List<PlaylistEntity>,
    lazyListScope: LazyListState,
    query: String,
    modifier: Modifier,
    onItemMenuClick: (PlaylistEntity) -> Unit,
    onItemClick: (PlaylistEntity) -> Unit
) {
    val context = LocalContext.current
    // Per-playlist state keyed by playlist id, rebuilt when the list changes
    val itemStates = remember(items) {
        // The map is rebuilt from the entities whenever the items list changes, so an update
        // stored below lasts only until the next list arrives. With duplicate ids, the later
        // entity's state wins.
        mutableStateMapOf(*items.map { it.id to it.toItemState() }.toTypedArray())
    }
    // Writing to the snapshot map recomposes the rows that read that id; an id not in items gets a
    // new entry that no row reads.
    OnPlaylistUpdated { playlist: PlaylistEntity ->
        itemStates[playlist.id] = playlist.toItemState()
    }

    // Keying on every captured input keeps the same content lambda across recompositions until one
    // of them changes, so rows never read a stale query, context or callback.
    val content: LazyListScope.() -> Unit = remember(items, itemStates, context, query, onItemMenuClick, onItemClick) {
        {
            this.items(items) { playlist ->
                PlaylistComponents.playlistItem(
                    playlist = playlist,
                    subtitle = getFollowersSubtitle(playlist, context),
                    state = itemStates[playlist.id],
                    query = query,
                    onClick = { onItemClick(playlist) },
                    onLongClick = { onItemMenuClick(playlist) }
                )
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        state = lazyListScope,
        content = content
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPlaylistContent(
    items: List<PlaylistEntity>,
    isEmpty: Boolean,
    error: Throwable?,
    isSearching: Boolean,
    isCurrentUser: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onOpenSearch: () -> Unit,
    onCloseSearch: () -> Unit,
    onBack: () -> Unit,
    onSelectItem: (PlaylistEntity) -> Unit,
    onAdd: (PlaylistEntity) -> Unit,
    onCache: (PlaylistEntity) -> Unit,
    onRemoveCache: (PlaylistEntity) -> Unit,
    onEdit: (PlaylistEntity) -> Unit,
    onCopyLink: (PlaylistEntity) -> Unit,
    onDelete: (PlaylistEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    val view = LocalView.current
    val context = LocalContext.current
    // The same scroll behavior object goes to both the top bar and the content, which is what lets
    // list scrolling collapse and restore the bar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val snackbarHostState = remember { SnackbarHostState() }
    val lazyListState = rememberLazyListState()
    val isAtTop = remember { derivedStateOf { lazyListState.firstVisibleItemIndex == 0 } }
    val isNotScrolled = remember { derivedStateOf { lazyListState.firstVisibleItemScrollOffset == 0 } }
    // The FAB is expanded only at the very top of the list: index 0 with offset 0 gives true,
    // while index 0 with offset 12 or index 1 with offset 0 gives false.
    val fabExpanded = remember { derivedStateOf { isAtTop.value && isNotScrolled.value } }
    // Playlist whose actions are currently shown, if any
    val selectedPlaylist = remember { mutableStateOf<PlaylistEntity?>(null) }
    val scope = rememberCoroutineScope()

    // The effect restarts whenever error changes, and null shows nothing. The snackbar runs in the
    // composition's scope rather than the effect's, so a new error does not cancel a message
    // already on screen. A missing message falls back to toString().
    LaunchedEffect(error) { error?.let { scope.launch { snackbarHostState.showSnackbar(it.message ?: it.toString()) } } }

    Scaffold(
        topBar = {
            PlaylistsTopBar(
                isSearching = isSearching,
                query = query,
                onQueryChange = onQueryChange,
                onCloseSearch = onCloseSearch,
                onBack = onBack,
                scrollBehavior = scrollBehavior,
                onOpenSearch = onOpenSearch
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            PlaylistsFab(
                visible = isCurrentUser,
                listState = lazyListState,
                expanded = fabExpanded.value,
                view = view,
                context = context
            )
        },
        content = { padding ->
            PlaylistsContent(
                padding = padding,
                selectedPlaylist = selectedPlaylist,
                context = context,
                onAdd = onAdd,
                onCache = onCache,
                onRemoveCache = onRemoveCache,
                onEdit = onEdit,
                onCopyLink = onCopyLink,
                onDelete = onDelete,
                isEmpty = isEmpty,
                scrollBehavior = scrollBehavior,
                items = items,
                listState = lazyListState,
                query = query,
                onSelectItem = onSelectItem
            )
        }
    )
}


@Composable
fun showPlaylistsScreen(
    currentId: Int,
    viewModel: PlaylistsViewModel,
    onBackPressed: () -> Unit,
    onItemClick: (PlaylistEntity) -> Unit
) {
    val context = LocalContext.current
    // The Unit key runs load() once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    // Starts with an empty list until the flow emits.
    val items by viewModel.playlists.collectAsState(emptyList())
    val loading by viewModel.loading.observeAsState(LoadState.IDLE)
    val errorState by viewModel.error.observeAsState()
    val query by viewModel.query.collectAsState()
    var isSearching by remember { mutableStateOf(false) }
    // Only the user whose id matches Settings.userId() sees the FAB.
    val isCurrent: Boolean = currentId == Settings.userId()

    // isEmpty holds only when loading has finished and there are no items, so an empty list while
    // loading is not shown as empty.
    showPlaylistContent(
        items = items,
        isEmpty = !loading.isLoading() && items.isEmpty(),
        error = errorState,
        isSearching = isSearching,
        isCurrentUser = isCurrent,
        query = query,
        onQueryChange = { viewModel.changeSearchText(it) },
        onOpenSearch = { isSearching = true },
        onCloseSearch = { isSearching = false },
        onBack = onBackPressed,
        onSelectItem = onItemClick,
        onAdd = { viewModel.add(it) },
        onCache = { viewModel.cache(it) },
        onRemoveCache = { viewModel.removeFromCache(it) },
        onEdit = { viewModel.edit(context, it) },
        onCopyLink = { viewModel.copyLinkText(it) },
        onDelete = { viewModel.delete(it) },
        modifier = Modifier
    )
}

/**
 * Returns "owner • count", where the owner comes from ownerName() and count is the localized
 * follower phrase.
 */
fun getFollowersSubtitle(item: PlaylistEntity, context: Context): String {
    // The follower count both picks the plural form and fills its placeholder, so 1 gives the
    // singular string and 5 a plural form for that locale.
    val count = context.resources.getQuantityString(R.plurals.followers, item.followers, item.followers)
    return "${item.ownerName()} • $count"
}

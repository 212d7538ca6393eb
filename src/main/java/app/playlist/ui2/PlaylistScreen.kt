/*
 * Lays the page out as a Scaffold whose top bar switches between a search field and a title bar
 * with actions, above a pull-to-refresh LazyColumn. Remembered state local to the screen tracks
 * the open sort menu, a pending delete confirmation and the track whose actions sheet is shown.
 * The sheet and the dialog are drawn after the Scaffold. Two effects turn the events flow and
 * search errors into snackbars on one shared host.
 */
package app.playlist.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.config.Settings
import app.playlist.ui.DescribedIconButton
import app.ui.dialogs.ShowDeletePlaylistDialog
import app.ui.playlist.PlaylistHeader
import app.ui.wrappers.AudioActionsMenuEntry
import app.viewmodel.PlaylistRefresh
import app.viewmodel.Snackbar
import app.viewmodel.UploadItem
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ru.torsalia.garraro.formatSeconds
import ui.compose.widgets.IconButton

/**
 * One playlist's page: the top bar (search, shuffle, sort, and delete for the user's own playlist
 * after a confirm dialog), the [header] (by default the playlist's [PlaylistHeader] with the
 * follow button) and the tracks, pulled to refresh. A tap on a track plays the playlist from it,
 * its button opens the track's actions. [hasLastTap] tells that a sort order is chosen,
 * [hasDelete] that the tracks are shuffled. The view model's [events] show as snackbars;
 * PlaylistRefresh reloads the page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistScreen(
    header: (@Composable () -> Unit)?,
    title: String,
    playlist: PlaylistEntity,
    list: (@Composable () -> Unit)?,
    audios: List<AudioEntity>,
    selection: List<Int>,
    pullToRefreshState: PullToRefreshState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    following: Boolean,
    searchError: Throwable?,
    searchActive: Boolean,
    searchQuery: String,
    hasLastTap: Boolean,
    hasDelete: Boolean,
    onTextChange: (String) -> Unit,
    onSearchOpen: () -> Unit,
    onSearchClose: () -> Unit,
    onToggleFollow: () -> Unit,
    onDelete: () -> Unit,
    onShuffle: () -> Unit,
    onSortOrderChange: (Int) -> Unit,
    onAudioClick: (AudioEntity) -> Unit,
    onMoreClick: (AudioEntity) -> Unit,
    onAdd: (AudioEntity) -> Unit,
    onPlayNext: (AudioEntity) -> Unit,
    onDownload: (AudioEntity) -> Unit,
    onShare: (AudioEntity) -> Unit,
    onLongClick: (AudioEntity) -> Unit,
    onSaveToCache: (AudioEntity) -> Unit,
    onDeleteFromCache: (AudioEntity) -> Unit,
    onSaveToFile: (AudioEntity) -> Unit,
    onCopyTitle: (AudioEntity) -> Unit,
    onCopyLink: (AudioEntity) -> Unit,
    onAlbumClick: (AudioEntity) -> Unit,
    onArtistClick: (AudioEntity) -> Unit,
    onShowBitrate: (AudioEntity) -> Unit,
    onDeleteAudio: (AudioEntity) -> Unit,
    onNavigateBack: () -> Unit,
    events: Flow<Any>,
) {
    // Read once here so the event collector below can resolve string resources without touching
    // composition locals.
    val context = LocalContext.current
    // One host for the whole screen, kept across recompositions; both effects below post to it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Set by the delete button in the top bar and cleared only when the dialog is dismissed.
    var confirmDelete by remember { mutableStateOf(false) }
    var sortMenu by remember { mutableStateOf(false) }
    // Null means no actions sheet; any other value opens the sheet for that track.
    var actionsFor by remember { mutableStateOf<AudioEntity?>(null) }
    // The collector below keeps running across recompositions, so it reads the latest onRefresh
    // through this state instead of holding the first lambda it saw.
    val refresh by rememberUpdatedState(onRefresh)

    // Keyed on the flow, so a new flow cancels the old collection and starts a fresh one.
    // showSnackbar suspends until the snackbar is dismissed or times out, so events are handled
    // one at a time and a later event waits for the current snackbar.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is Snackbar -> snackbarHostState.showSnackbar(event.message)
                // UploadItem and PlaylistRefresh are matched by equality rather than by type.
                // Events of any other type fall through and are ignored.
                UploadItem -> snackbarHostState.showSnackbar(context.getString(R.string.dialog_info_text))
                PlaylistRefresh -> refresh()
            }
        }
    }
    // Restarts only when a different error instance arrives; null shows nothing, and the same
    // instance passed again does not show twice.
    LaunchedEffect(searchError) {
        // Falls back to toString when the error has no message.
        searchError?.let { snackbarHostState.showSnackbar(it.message ?: it.toString()) }
    }

    Scaffold(
        topBar = {
            if (searchActive) {
                // While searching, the search field replaces the whole title bar, including every
                // action.
                IconButton.SearchBarContent(searchQuery, stringResource(R.string.item_search), onTextChange, onClosed = onSearchClose)
            } else {
                IconButton.TopAppBar(title, onClosed = onNavigateBack, actions = {
                    DescribedIconButton(R.drawable.ic_vec_round_search, stringResource(R.string.item_search), onClick = onSearchOpen)
                    DescribedIconButton(
                        R.drawable.ic_vec_vk_shuffle_on, stringResource(R.string.playlist_shuffle),
                        if (hasDelete) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        onClick = onShuffle
                    )
                    Box {
                        // The button and the menu share this Box so the menu opens anchored to the
                        // sort button.
                        DescribedIconButton(
                            R.drawable.ic_vec_sort, stringResource(R.string.playlist_sort),
                            if (hasLastTap) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                            onClick = { sortMenu = true }
                        )
                        DropdownMenu(expanded = sortMenu, onDismissRequest = { sortMenu = false }) {
                            // Menu positions are 0-based but modes start at 1; tapping the fourth
                            // entry, date, at index 3 calls onSortOrderChange(4).
                            sortOrders.forEachIndexed { index, label ->
                                DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = {
                                    sortMenu = false
                                    onSortOrderChange(index + 1)
                                })
                            }
                        }
                    }
                    if (playlist.ownerId == Settings.userId) {
                        // Shown only when the playlist's owner is the signed-in user. The tap
                        // opens the confirm dialog rather than deleting.
                        DescribedIconButton(R.drawable.ic_delete, stringResource(R.string.delete_playlist), onClick = { confirmDelete = true })
                    }
                })
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.padding(padding).fillMaxSize(),
            state = pullToRefreshState,
        ) {
            // The header and the tracks share one lazy list, so the header scrolls away with the
            // tracks and a pull works from either.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Without a caller header, the default PlaylistHeader is built from the playlist
                // and the follow state.
                item { (header ?: { PlaylistHeader(playlist, following, onToggleFollow) })() }
                // A supplied list replaces the track rows entirely, and audios and selection are
                // then not read.
                if (list != null) {
                    item { list() }
                } else {
                    // The key joins owner and id, for example owner 5 and track 12 give "5_12".
                    // audios must not hold the same pair twice, because lazy list keys must be
                    // unique.
                    items(audios, key = { "${it.ownerId}_${it.id}" }) { audio ->
                        PlaylistAudioRow(audio, audio.id in selection, { onAudioClick(audio) }, { actionsFor = audio })
                        HorizontalDivider()
                    }
                }
            }
        }
    }

    // Drawn outside the Scaffold, on top of it. Download, open-as, share, play-next, copy-title,
    // lyrics, similar and delete close the sheet before calling back. Add, cache, copy-link,
    // artist, bitrate and delete-from-cache leave it open.
    actionsFor?.let { audio ->
        AudioActionsMenuEntry(
            entity = audio,
            onAddClick = { onAdd(audio) },
            onDownloadClick = { actionsFor = null; onDownload(audio) },
            onOpenAsClick = { actionsFor = null; onSaveToFile(audio) },
            onShareClick = { actionsFor = null; onShare(audio) },
            onSaveToCacheClick = { onSaveToCache(audio) },
            onEditClick = { actionsFor = null; onPlayNext(audio) },
            onCopyNameClick = { actionsFor = null; onCopyTitle(audio) },
            onCopyLinkClick = { onCopyLink(audio) },
            onArtistCardClick = { onArtistClick(audio) },
            onLyricsClick = { actionsFor = null; onMoreClick(audio) },
            onSimilarClick = { actionsFor = null; onAlbumClick(audio) },
            onBitrateClick = { onShowBitrate(audio) },
            onDeleteFromCacheClick = { onDeleteFromCache(audio) },
            onDeleteClick = { actionsFor = null; onDeleteAudio(audio) },
            onDismissRequest = { actionsFor = null },
        )
    }
    if (confirmDelete) {
        // Confirming calls onDelete; only a dismiss resets the flag.
        ShowDeletePlaylistDialog(playlist, onConfirm = onDelete, onDismissRequest = { confirmDelete = false })
    }
}

/** The sort orders of the sort menu, by their mode (1 title, 2 artist, 3 length, 4 date). */
private val sortOrders = listOf(R.string.sort_by_title, R.string.sort_by_artist, R.string.sort_by_duration, R.string.sort_by_date)

/** One track of the playlist: cover, title, artist and length; the button opens its actions. */
@Composable
private fun PlaylistAudioRow(audio: AudioEntity, selected: Boolean, onClick: () -> Unit, onMenuClick: () -> Unit) {
    // A selected row is lifted by 4dp of tonal elevation; the whole item is clickable.
    ListItem(
        headlineContent = { Text(audio.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        supportingContent = { Text(audio.artist, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        leadingContent = {
            AsyncImage(
                model = audio.thumb?.small,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(15)),
            )
        },
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The track length is given in seconds and shown through formatSeconds.
                Text(formatSeconds(audio.duration))
                // The track title is appended to the description so screen readers can tell each
                // row's menu button apart.
                DescribedIconButton(R.drawable.ic_more_vert, stringResource(R.string.audio_actions) + ": " + audio.title, onClick = onMenuClick)
            }
        },
        tonalElevation = if (selected) 4.dp else 0.dp,
        modifier = Modifier.clickable(onClick = onClick),
    )
}

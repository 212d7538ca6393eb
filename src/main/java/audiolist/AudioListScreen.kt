/*
 * Draws an audio list screen and sends every user action back to the caller through its callbacks.
 * The only state it owns is which sheet, dialog or sort picker is open. The top bar switches
 * between a search field and a titled bar with search, shuffle and sort buttons, and the sort
 * picker reports one of the sortOrders codes. Rows follow the order of audios. The events flow
 * feeds the snackbars and the info dialog. The actions sheet and the info dialog are drawn after
 * the Scaffold, driven by actionsFor and infoFor.
 */
package audiolist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.wrappers.AudioActionsMenuEntry
import app.ui.wrappers.AudioInfoDialog
import app.viewmodel.ShowArtistsCard
import app.viewmodel.Snackbar
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.formatSeconds
import ui.compose.widgets.IconButton

/** The sort orders offered by the sort button, as AudioViewModel.toggleSelection takes them. */
internal val sortOrders = listOf(
    1 to R.string.sort_by_title,
    2 to R.string.sort_by_artist,
    3 to R.string.sort_by_duration,
    4 to R.string.sort_by_date,
)

/**
 * An audio list with its top bar (title or search field, shuffle and sort), one row per audio
 * (a tap plays it, the arrow puts it next in the queue, the menu opens the audio actions sheet)
 * and the list's events (snackbars, the artist card).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AudioListScreen(
    ownerId: Int,
    title: String,
    showHeader: Boolean,
    header: (@Composable () -> Unit)?,
    playlist: Any?,
    isRefreshing: Boolean,
    isFollowed: Boolean,
    audios: List<AudioEntity>,
    selection: SnapshotStateList<Int>,
    listState: LazyListState,
    selectionMode: Boolean,
    onSelectionModeChange: (Boolean) -> Unit,
    canLoadMore: Boolean,
    error: Throwable?,
    searchActive: Boolean,
    searchQuery: String,
    sorted: Boolean,
    shuffled: Boolean,
    onTextChange: (String) -> Unit,
    onSearchOpen: () -> Unit,
    onSearchClose: () -> Unit,
    onRefresh: () -> Unit,
    onDelete: () -> Unit,
    onShuffle: () -> Unit,
    onSortOrderChange: (Int) -> Unit,
    onAudioClick: (AudioEntity) -> Unit,
    onArtistsCard: (AudioEntity) -> Unit,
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
    onArtistClick: (AudioEntity) -> Unit,
    onAlbumClick: (AudioEntity) -> Unit,
    onShowBitrate: (AudioEntity) -> Unit,
    onDeleteAudio: (AudioEntity) -> Unit,
    onNavigateBack: () -> Unit,
    events: Flow<Any>,
    footer: (@Composable () -> Unit)?,
) {
    // Remembered so the snackbar queue survives recomposition. The events collector and the
    // SnackbarHost below share it.
    val snackbarHost = remember { SnackbarHostState() }
    // The track whose actions sheet is open; null means the sheet is closed. Download, open as,
    // share, copy title, lyrics, similar, delete and dismissal clear it. Add, save to cache, copy
    // link, artist card, bitrate and delete from cache leave the sheet open.
    var actionsFor by remember { mutableStateOf<AudioEntity?>(null) }
    // The track shown in the info dialog. A ShowArtistsCard event sets it, and the dialog's album,
    // artist and dismiss actions clear it.
    var infoFor by remember { mutableStateOf<AudioEntity?>(null) }
    // True while the sort picker dialog is shown.
    var sortMenu by remember { mutableStateOf(false) }

    // Keyed on events: a new Flow instance cancels the old collector and starts collecting the new
    // flow, so the two never run together.
    LaunchedEffect(events) {
        // showSnackbar suspends until the snackbar leaves the screen, so later events wait in the
        // flow until then.
        events.collect {
            // Events of any other type are ignored.
            when (it) {
                is Snackbar -> snackbarHost.showSnackbar(it.message)
                is ShowArtistsCard -> infoFor = it.audio
            }
        }
    }

    // searchActive chooses the bar: the search field while it is true, otherwise the titled bar
    // with its action buttons.
    Scaffold(
        topBar = {
            if (searchActive) {
                // Each edit goes to onTextChange, and the shown text comes back in only through
                // searchQuery.
                IconButton.SearchBarContent(
                    text = searchQuery,
                    label = stringResource(R.string.item_search),
                    onTextChanged = onTextChange,
                    onClosed = onSearchClose,
                )
            } else {
                // The shuffle and sort icons are tinted primary while that mode is on and
                // secondary otherwise.
                IconButton.TopAppBar(
                    title = title,
                    onClosed = onNavigateBack,
                    actions = {
                        LabeledIcon(R.drawable.ic_search, R.string.item_search, onClick = onSearchOpen)
                        LabeledIcon(
                            R.drawable.ic_vec_vk_shuffle_on,
                            R.string.action_shuffle,
                            if (shuffled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                            onShuffle,
                        )
                        LabeledIcon(
                            R.drawable.ic_vec_sort,
                            R.string.action_sort,
                            if (sorted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                        ) { sortMenu = true }
                        if (sortMenu) {
                            // The confirm button is empty, so the picker closes only through a
                            // choice or a dismissal.
                            AlertDialog(
                                onDismissRequest = { sortMenu = false },
                                confirmButton = {},
                                title = { Text(stringResource(R.string.action_sort)) },
                                text = {
                                    Column {
                                        // Each choice closes the picker first and then reports its
                                        // code; for example, the artist entry sends 2.
                                        sortOrders.forEach { (order, label) ->
                                            TextButton(onClick = {
                                                sortMenu = false
                                                onSortOrderChange(order)
                                            }) { Text(stringResource(label)) }
                                        }
                                    }
                                },
                            )
                        }
                    },
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHost) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The header shows only when showHeader is true and a header was given.
            if (showHeader) header?.invoke()
            // weight(1f) gives the list the height left over after the header and the footer.
            LazyColumn(state = listState, modifier = Modifier.weight(1f)) {
                // The key joins the index, owner and id, for example "0_5_7", so a track listed
                // twice still gets two distinct keys. Because the index is part of the key, a
                // track that moves to another position gets a new key.
                itemsIndexed(audios, key = { index, audio -> "${index}_${audio.ownerId}_${audio.id}" }) { _, audio ->
                    ListItem(
                        headlineContent = { Text(audio.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        supportingContent = { Text(audio.artist, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        leadingContent = {
                            AsyncImage(
                                model = audio.thumb?.small,
                                contentDescription = null,
                                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(15)),
                                placeholder = painterResource(R.drawable.audio_placeholder),
                                error = painterResource(R.drawable.audio_placeholder),
                            )
                        },
                        trailingContent = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(formatSeconds(audio.duration))
                                // The icon button takes the tap, so this reports only to
                                // onPlayNext and does not start the row's own click.
                                LabeledIcon(R.drawable.ic_vec_play_next, R.string.action_play_next) { onPlayNext(audio) }
                                // Opens the actions sheet for this row by storing its track in
                                // actionsFor.
                                LabeledIcon(R.drawable.ic_more_vert, R.string.cd_more) { actionsFor = audio }
                            }
                        },
                        modifier = Modifier.combinedClickable(
                            onClick = { onAudioClick(audio) },
                            onLongClick = { onLongClick(audio) },
                        ),
                    )
                    // A divider follows every row, including the last one.
                    HorizontalDivider()
                }
            }
            // The footer sits below the list, outside the scrolling area.
            footer?.invoke()
        }
    }

    // Drawn outside the Scaffold. The sheet stays up until one of its actions or a dismissal sets
    // actionsFor back to null.
    actionsFor?.let { audio ->
        AudioActionsMenuEntry(
            entity = audio,
            onAddClick = { onAdd(audio) },
            onDownloadClick = { actionsFor = null; onDownload(audio) },
            onOpenAsClick = { actionsFor = null; onSaveToFile(audio) },
            onShareClick = { actionsFor = null; onShare(audio) },
            onSaveToCacheClick = { onSaveToCache(audio) },
            onEditClick = {},
            onCopyNameClick = { actionsFor = null; onCopyTitle(audio) },
            onCopyLinkClick = { onCopyLink(audio) },
            onArtistCardClick = { onArtistsCard(audio) },
            onLyricsClick = { actionsFor = null },
            onSimilarClick = { actionsFor = null },
            onBitrateClick = { onShowBitrate(audio) },
            onDeleteFromCacheClick = { onDeleteFromCache(audio) },
            onDeleteClick = { actionsFor = null; onDeleteAudio(audio) },
            onDismissRequest = { actionsFor = null },
        )
    }
    // The album and artist taps clear infoFor before calling out, so the dialog closes as the
    // caller acts.
    infoFor?.let { audio ->
        AudioInfoDialog(
            entity = audio,
            onAlbumClick = { infoFor = null; onAlbumClick(audio) },
            onArtistClick = { infoFor = null; onArtistClick(audio) },
            onDismissRequest = { infoFor = null },
        )
    }
}

/** A toolbar or row icon button named by [label]. */
@Composable
private fun LabeledIcon(iconRes: Int, label: Int, tint: Color = LocalContentColor.current, onClick: () -> Unit) {
    // Written out in full because the imported name IconButton here is
    // ui.compose.widgets.IconButton.
    androidx.compose.material3.IconButton(onClick = onClick) {
        // The label string becomes the content description that accessibility services announce.
        Icon(painterResource(iconRes), contentDescription = stringResource(label), tint = tint)
    }
}

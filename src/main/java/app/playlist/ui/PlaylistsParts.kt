package app.playlist.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as MaterialIconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import android.view.SoundEffectConstants
import app.dispatch.SwitchLambda
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ui.compose.widgets.IconButton

/**
 * The playlists list's top bar (SearchLambda kind 0): the search field while searching, else the
 * title with a search button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistsTopBar(
    isSearching: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onCloseSearch: () -> Unit,
    onBack: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    onOpenSearch: () -> Unit
) {
    if (isSearching) {
        IconButton.SearchBarContent(query, stringResource(R.string.search_playlists), onQueryChange, onClosed = onCloseSearch)
    } else {
        IconButton.TopAppBar(
            stringResource(R.string.item_playlists),
            onClosed = onBack,
            actions = { DescribedIconButton(R.drawable.ic_vec_round_search, stringResource(R.string.item_search), onClick = onOpenSearch) },
            scrollBehavior = scrollBehavior
        )
    }
}

/** A toolbar or row icon button named by [description] (what a screen reader says, and what a user step taps). */
@Composable
fun DescribedIconButton(icon: Int, description: String, tint: Color = LocalContentColor.current, onClick: () -> Unit) {
    val view = LocalView.current
    MaterialIconButton(onClick = {
        view.playSoundEffect(SoundEffectConstants.CLICK)
        onClick()
    }) {
        Icon(painterResource(icon), contentDescription = description, tint = tint)
    }
}

/** The button that creates a playlist (SwitchLambda kind 11); only on the user's own list. */
@Composable
fun PlaylistsFab(visible: Boolean, listState: LazyListState, expanded: Boolean, view: View, context: Context) {
    if (!visible) return
    ExtendedFloatingActionButton(
        text = { Text(stringResource(R.string.create_playlist)) },
        icon = { Icon(Icons.Filled.Add, contentDescription = null) },
        onClick = { SwitchLambda(11, view, context).invoke() },
        expanded = expanded
    )
}

/**
 * The list under the top bar: [PlaylistContent] with its actions sheet for [selectedPlaylist].
 * Placeholder rows show while the first load runs (no playlists yet, and not known to be empty).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistsContent(
    padding: PaddingValues,
    selectedPlaylist: MutableState<PlaylistEntity?>,
    context: Context,
    onAdd: (PlaylistEntity) -> Unit,
    onCache: (PlaylistEntity) -> Unit,
    onRemoveCache: (PlaylistEntity) -> Unit,
    onEdit: (PlaylistEntity) -> Unit,
    onCopyLink: (PlaylistEntity) -> Unit,
    onDelete: (PlaylistEntity) -> Unit,
    isEmpty: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    items: List<PlaylistEntity>,
    listState: LazyListState,
    query: String,
    onSelectItem: (PlaylistEntity) -> Unit
) {
    PlaylistContent(
        selectedPlaylist, context, onAdd, onCache, onRemoveCache, onEdit, onCopyLink, onDelete,
        !isEmpty && items.isEmpty(), scrollBehavior, items, listState, query, onSelectItem
    ).Content(padding)
}

/**
 * The playlists while loading (ContentLambda kind 0): placeholder rows, then the list; a tap opens
 * a playlist, a long press or its menu button puts it into [selectedPlaylist] for the actions sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPlaylists(
    loading: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    items: List<PlaylistEntity>,
    listState: LazyListState,
    query: String,
    onSelectItem: (PlaylistEntity) -> Unit,
    selectedPlaylist: MutableState<PlaylistEntity?>
) {
    if (loading) {
        showSkeleton()
    } else {
        showPlaylistDialog(
            items, listState, query, Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            onItemMenuClick = { selectedPlaylist.value = it },
            onItemClick = onSelectItem
        )
    }
}

package ui.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import api.vk.util.ApiException
import app.config.Settings
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ru.torsalia.garraro.formatSeconds
import ui.compose.widgets.IconButton

/** The sort orders [PlaylistContent]'s sort button offers, as AudioViewModel.changeSortOrder takes them. */
private val sortOrders = listOf(
    1 to R.string.sort_by_title,
    2 to R.string.sort_by_artist,
    3 to R.string.sort_by_duration,
    4 to R.string.sort_by_date,
)

/**
 * The audio page's top bar: the search field while search is open, the count of selected audios
 * with their actions (download, save to cache, delete) while some are selected, else the title
 * with the search button.
 */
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
    if (searchBarActive) {
        IconButton.SearchBarContent(searchQuery, stringResource(R.string.item_search), onTextChanged, onClosed = onSearchBarClosed)
        return
    }
    val selected = audios.filter { it.id in selectedAudioIds }
    IconButton.TopAppBar(
        title = when {
            selected.isNotEmpty() -> selected.size.toString()
            ownerId == Settings.getVkAccountId() -> stringResource(R.string.item_my_music)
            else -> ""
        },
        onClosed = onBackPressed,
        actions = {
            if (selected.isEmpty()) {
                IconButton.IconButton(R.drawable.ic_search, onClick = onSearchBarOpen)
            } else {
                IconButton.IconButton(R.drawable.ic_vec_download) { onAudioDownload(selected) }
                IconButton.IconButton(R.drawable.ic_saved) { onAudioSaveToCache(selected) }
                IconButton.IconButton(R.drawable.ic_vec_trash_delete) { selected.forEach(onAudioDelete) }
            }
        },
        scrollBehavior = scrollBehavior,
        showNavigationIcon = showBackButton,
    )
}

/**
 * The audio page's list under its top bar, pulled down to refresh: the playlist's follow row when
 * one is given, the owner's playlists, shuffle and sort, then one row per audio (a tap plays it,
 * the trailing button opens its actions through [onAudioMenu]). A closed-access error (201) shows
 * [LockedAccessPlaceholder] instead.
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
    var sortMenu by remember { mutableStateOf(false) }
    val errors = (loadError as? AggregateException)?.messages.orEmpty()
    PullToRefreshBox(
        isRefreshing,
        onRefresh,
        modifier.padding(padding).nestedScroll(scrollBehavior.nestedScrollConnection),
        state = refreshState
    ) {
        if (errors.any { (it as? ApiException)?.code == 201 }) {
            LockedAccessPlaceholder()
            return@PullToRefreshBox
        }
        LazyColumn(Modifier.fillMaxSize()) {
            if (showLoading) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            if (playlist != null) item {
                ListItem(
                    headlineContent = { Text(playlist.title) },
                    trailingContent = {
                        TextButton(onToggleFollow) { Text(stringResource(if (isFollowed) R.string.unfollow else R.string.follow)) }
                    }
                )
            }
            if (showPlaylists && !playlists.isNullOrEmpty()) item {
                ItemList(playlists, stringResource(R.string.item_playlists), navController, ownerId ?: 0)
            }
            if (!searchBarActive) item {
                Row {
                    TextButton(onShuffleClick, enabled = canShuffle) { Text(stringResource(R.string.action_shuffle)) }
                    Box {
                        TextButton({ sortMenu = true }) { Text(stringResource(R.string.action_sort)) }
                        DropdownMenu(sortMenu, { sortMenu = false }) {
                            sortOrders.forEach { (order, label) ->
                                DropdownMenuItem({ Text(stringResource(label)) }, { sortMenu = false; onSortClick(order) })
                            }
                        }
                    }
                }
            }
            if (audios.isEmpty() && loadError != null) item { Text(loadError.message.orEmpty(), Modifier.padding(16.dp)) }
            items(audios) { audio ->
                ListItem(
                    headlineContent = { Text(audio.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    supportingContent = { Text(audio.artist, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    trailingContent = {
                        Row {
                            Text(formatSeconds(audio.duration))
                            IconButton.IconButton(R.drawable.ic_more_vert) { onAudioMenu(audio) }
                        }
                    },
                    modifier = Modifier.clickable { onItemClick(audio) },
                    tonalElevation = if (audio.id in selectedAudioIds) 4.dp else 0.dp
                )
                HorizontalDivider()
            }
        }
    }
}

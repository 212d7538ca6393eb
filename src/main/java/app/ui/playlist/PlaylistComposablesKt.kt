/*
 * Turns a playlist view model's state into the playlist screen and draws a header with the
 * playlist's details. The first function collects each view-model stream as Compose state. It
 * passes that state and view-model or navigation callbacks to the imported PlaylistScreen
 * overload, which it picks by its named arguments. Only two flags are kept locally: whether the
 * refresh indicator shows and whether search is open. PlaylistHeader takes a PlaylistEntity plus a
 * follow flag and callback. It emits a thumbnail-and-text row, an optional description, and a row
 * with play and follower counts.
 */
package app.ui.playlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.playlist.ui2.PlaylistScreen
import app.playlist.ui2.PlaylistComponents.playlistThumbnail as PlaylistThumbnail
import app.playlist.model.ownerName
import app.ui.state.observeAsState
import app.ui.nav.LocalNavController
import app.ui.nav.openAlbum
import app.ui.nav.openArtist
import app.util.format.dateFormat
import app.util.isFinished
import app.viewmodel.LoadState
import app.viewmodel.AudioViewModel
import app.viewmodel.PlaylistViewModel
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import java.text.NumberFormat

/**
 * Each view-model stream is read through a by-delegate, so any new value recomposes this function
 * and rebuilds the arguments passed to the stateless overload below.
 */
@Composable
fun PlaylistScreen(viewModel: PlaylistViewModel) {
    val navController = LocalNavController.current
    val context = LocalContext.current

    val audios by viewModel.audios.collectAsState()
    // Unlike the flows collected with collectAsState, loading and error use observeAsState;
    // loading starts at IDLE until the first value arrives.
    val loadState by viewModel.loading.observeAsState(LoadState.IDLE)
    val errorState by viewModel.error.observeAsState()
    val searchQuery by viewModel.query.collectAsState()
    val playlist by viewModel.playlistState.collectAsState()
    val following by viewModel.following.collectAsState()
    val selected by viewModel.selected.collectAsState()
    val lastTap by viewModel.lastTap.collectAsState()
    val events = viewModel.events
    val pullToRefreshState = rememberPullToRefreshState()

    // Kept in remember, so the flag survives recomposition; onRefresh sets it to true before
    // calling refresh, so the indicator appears at once instead of waiting for loadState to
    // change.
    var isRefreshing by remember { mutableStateOf(false) }
    val onRefresh: () -> Unit = {
        isRefreshing = true
        viewModel.refresh()
    }
    // Search visibility lives only here and is flipped by onSearchOpen and onSearchClose below.
    var searchActive by remember { mutableStateOf(false) }

    // Keyed on Unit, the effect runs once when the screen enters composition, so the playlist
    // loads on first display rather than on every recomposition.
    LaunchedEffect(Unit) { onRefresh() }

    // The refresh indicator is hidden again once loading has settled
    if (loadState.isFinished()) {
        // This runs during composition but only moves true to false, so later recompositions with
        // a finished state change nothing further.
        isRefreshing = false
    }

    // The title is also passed inside playlist, and header and list are null. hasLastTap is true
    // for any nonzero selected value, while hasDelete needs lastTap above zero, so a lastTap of 0
    // gives false. onAudioClick passes the audios list read in this composition, so play gets the
    // list currently shown.
    PlaylistScreen(
        header = null,
        title = playlist.title,
        playlist = playlist,
        list = null,
        audios = audios,
        selection = viewModel.selection,
        pullToRefreshState = pullToRefreshState,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        following = following,
        searchError = errorState,
        searchActive = searchActive,
        searchQuery = searchQuery,
        hasLastTap = selected != 0,
        hasDelete = lastTap > 0L,
        onTextChange = viewModel::changeSearchText,
        onSearchOpen = { searchActive = true },
        onSearchClose = { searchActive = false },
        onToggleFollow = viewModel::toggleFollowing,
        onDelete = viewModel::removePlaylist,
        onShuffle = viewModel::changeShuffle,
        onSortOrderChange = viewModel::changeSortOrder,
        onAudioClick = { viewModel.play(it, audios) },
        onMoreClick = viewModel::showArtistsCard,
        onAdd = viewModel::add,
        onPlayNext = { viewModel.playNext(it) },
        onDownload = viewModel::download,
        onShare = { viewModel.share(context, it) },
        onLongClick = {},
        onSaveToCache = viewModel::saveToCache,
        onDeleteFromCache = viewModel::deleteFromCache,
        onSaveToFile = { AudioViewModel.openAsFile(context, it) },
        onCopyTitle = viewModel::copyTitle,
        onCopyLink = viewModel::copyLink,
        onAlbumClick = { navController.openAlbum(it) },
        onArtistClick = { navController.openArtist(it) },
        onShowBitrate = viewModel::showBitrate,
        onDeleteAudio = viewModel::delete,
        onNavigateBack = navController::navigateUp,
        events = events,
    )
}

/**
 * Emits several sibling elements with no container of its own, so the caller's layout decides how
 * they stack.
 */
@Composable
fun PlaylistHeader(playlist: PlaylistEntity, following: Boolean, onToggleFollow: () -> Unit) {
    val owner = playlist.ownerName()
    // With genres present, their names are joined by joinToString's default ", " and then a space
    // is added. For genres Rock and Pop this gives "Rock, Pop " followed by a bullet and the year
    // only when year is positive. Without genres, the update-time label is used instead.
    val info = if (playlist.genres.isNotEmpty()) {
        playlist.genres.joinToString { it.name } + " " +
            (if (playlist.year > 0) "\u2022 ${playlist.year}" else "")
    } else {
        // The update time is formatted with the shared dateFormat and inserted into the string
        // resource's placeholder.
        val updated: String = dateFormat.format(playlist.updateTime)
        stringResource(R.string.playlist_updated_label, updated)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The thumbnail size comes from a dimension resource, so it follows that resource's
        // qualifiers rather than a fixed dp value.
        PlaylistThumbnail(playlist, size = dimensionResource(R.dimen.album_size_extra_large))
        Spacer(Modifier.size(16.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = playlist.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.size(2.dp))
            Text(
                text = owner,
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.size(2.dp))
            Text(
                text = info,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.size(4.dp))
            // Following shows an outlined Unfollow button and otherwise a filled Follow button;
            // both call the same onToggleFollow, so the caller owns the flip.
            if (following) {
                OutlinedButton(
                    onClick = onToggleFollow,
                    shape = MaterialTheme.shapes.medium,
                    contentPadding = ButtonDefaults.ButtonWithIconContentPadding,
                ) {
                    Text(stringResource(R.string.unfollow))
                }
            } else {
                Button(
                    onClick = onToggleFollow,
                    shape = MaterialTheme.shapes.medium,
                    contentPadding = ButtonDefaults.ButtonWithIconContentPadding,
                ) {
                    Text(stringResource(R.string.follow))
                }
            }
        }
    }

    // The description block is skipped when the text is empty, and a long text is cut to three
    // lines with an ellipsis.
    if (playlist.description.isNotEmpty()) {
        Text(
            text = playlist.description,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_vec_round_hearing),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
        )
        // NumberFormat.getInstance() uses the default locale, so grouping follows the device:
        // 1234567 plays shows as 1,234,567 in US English.
        val plays: String = NumberFormat.getInstance().format(playlist.plays)
        Text(
            text = plays,
            modifier = Modifier.padding(start = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.size(16.dp))
        Image(
            painter = painterResource(R.drawable.ic_vec_followers),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
        )
        // Followers go through a new locale formatter in the same way, so both counts group their
        // digits alike.
        val followers: String = NumberFormat.getInstance().format(playlist.followers)
        Text(
            text = followers,
            modifier = Modifier.padding(start = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/*
 * Shows a playlist list and, while a playlist is selected, an action menu for it. The selection
 * lives in the shared MutableState `playlistState`: a non-null value composes the menu, and
 * dismissing the menu writes null back so the menu leaves on the next recomposition. The same
 * state object is passed on to `showPlaylists` along with the list data. Each menu action is bound
 * to the selected entity before it is handed to `showMenu`.
 */
package app.playlist.ui

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import app.playlist.model.toItemState
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

@OptIn(ExperimentalMaterial3Api::class)
internal class PlaylistContent(
    private val playlistState: MutableState<PlaylistEntity?>,
    private val context: Context,
    private val onAdd: (PlaylistEntity) -> Unit,
    private val onCache: (PlaylistEntity) -> Unit,
    private val onRemoveCache: (PlaylistEntity) -> Unit,
    private val onEdit: (PlaylistEntity) -> Unit,
    private val onCopyLink: (PlaylistEntity) -> Unit,
    private val onDelete: (PlaylistEntity) -> Unit,
    private val isRefreshing: Boolean,
    private val listState: TopAppBarScrollBehavior,
    private val items: List<PlaylistEntity>,
    private val listController: LazyListState,
    private val query: String,
    private val onSearch: (PlaylistEntity) -> Unit
) {

    @Composable
    fun Content(padding: PaddingValues) {

        // The menu is composed only while a playlist is selected, so an empty state draws just the
        // list.
        playlistState.value?.let {

            // The subtitle is derived from the selected entity and the Android context.
            val subtitle = getFollowersSubtitle(it, context)

            // The playlist counts as cached when every track that has a source is cached
            val listSource = it.toItemState()

            // `permissions` must be non-null here, because `!!` throws a NullPointerException
            // otherwise. Each callback lambda captures `it`, the entity selected at this
            // composition, so the action runs on that playlist even after the state is cleared.
            showMenu(
                ownerId = it.ownerId,
                title = it.title,
                summary = subtitle,
                thumb = it.photo,
                permissions = it.permissions!!,
                playlist = listSource,
                onAdd = { onAdd(it) },
                onCache = { onCache(it) },
                onRemoveCache = { onRemoveCache(it) },
                onEdit = { onEdit(it) },
                onCopyLink = { onCopyLink(it) },
                onDelete = { onDelete(it) },
                onDismissRequest = { playlistState.value = null }
            )
        }

        // The list is laid out inside the padding supplied by the caller.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Switching `isRefreshing` fades between the two renderings over 300 ms. The lambda
            // gets `refreshing`, the value of the state being drawn, so the outgoing and incoming
            // content can differ during the fade.
            Crossfade(
                targetState = isRefreshing,
                animationSpec = tween(300),
                label = "playlists"
            ) { refreshing ->
                showPlaylists(refreshing, listState, items, listController, query, onSearch, playlistState)
            }
        }
    }
}

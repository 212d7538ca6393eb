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
import audiocache.AudioCacheHelper
import cache.Cached
import cache.NotCached
import app.config.Settings
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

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
    private val listState: f1.r1_2,
    private val items: List<AudioEntity>,
    private val listController: k0.q_2,
    private val query: String,
    private val onSearch: (String) -> Unit
) {

    @Composable
    fun Content(padding: PaddingValues) {

        playlistState.value?.let {

            val subtitle = getFollowersSubtitle(it, context)

            // The playlist counts as cached when every track that has a source is cached
            val list = AppContext.database.getUserDao()
                .getPlaylistAudios(Settings.userId, it.id)

            val listSource = if (list.isNotEmpty() &&
                list.all { entity -> entity.source().isEmpty() || AudioCacheHelper.isCached(entity) }
            ) {
                Cached
            } else {
                NotCached
            }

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

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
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

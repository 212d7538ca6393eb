package ui.playlist

import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import app.player.NavigationCallback
import app.playlist.ui2.PlaylistComponents
import j1.runComposable
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/**
 * The owner's playlists above their audios (compiled form): PlaylistComponents.playlistsSection; a
 * tap opens the playlist's page (NavigationCallback kind 9), "show all" the owner's playlists.
 */
@Suppress("UNCHECKED_CAST")
fun AudioListSummary(playlists: List<*>, searchQuery: String?, navController: p8.f0_2, ownerId: Int, composer: Composer, changed: Int) =
    composer.runComposable {
        PlaylistComponents.playlistsSection(
            playlists as List<PlaylistEntity>,
            searchQuery.orEmpty(),
            { NavigationCallback(navController, 9).invoke(it) },
            { navController.navigate(R.id.fragment_playlists, bundleOf("owner_id" to ownerId)) },
        )
    }

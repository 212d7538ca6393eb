/*
 * Collects the fragment's view-model messages and turns each one into navigation or a toast. The
 * screen body gets the fragment's snippet state as LocalPlayer and the nav controller as
 * LocalNavController. Message types other than Playlist, Catalog and Throwable fall through the
 * when and are ignored.
 */
package app.ui3

import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.auth.NavigationAction
import app.player.NavigationCallback
import app.player2.SnippetUi
import app.util2.AppServices
import app.viewmodel.Catalog
import app.viewmodel.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locals.LocalPlayer
import ru.torsalia.garraro.R
import ru.torsalia.garraro.SnippetsFragment
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import theme.AppTheme
import ui.compose.widgets.IconButton

/**
 * The Snippets screen (SnippetsFragment): the app theme with the fragment's controller and nav
 * controller as locals, a top bar, and the feed (SnippetUi.PlaylistPage, as ComposeLambda kind 1 hands on to it). It opens what the view
 * model's messages name: a snippet's playlist (its page) or catalog section (AudioCatalogFragment);
 * a failed load's error shows as a toast.
 */
@Composable
fun NavContent(fragment: SnippetsFragment, navController: NavController) {
    val context = LocalContext.current
    // Keyed on the fragment, so the collection starts again only when a different fragment is
    // passed in, and it is cancelled when NavContent leaves the composition.
    LaunchedEffect(fragment) {
        fragment.viewModel.messages.collect { message ->
            try {
                // The try sits inside collect, so a failure while handling one message shows a
                // toast and the next message is still handled.
                when (message) {
                    is Playlist -> {
                        // The playlist lookup runs on Dispatchers.IO. Navigation happens only
                        // after it returns, back in the effect's own context.
                        val playlist = withContext(Dispatchers.IO) {
                            AppServices.audios.getPlaylistById(message.credentials.ownerId, message.credentials.playlistId, "")
                        }
                        // The cast needs the nav controller to be a NavHostController. If it is
                        // not, the ClassCastException is caught below and shown as a toast.
                        NavigationCallback(navController as NavHostController, 9)(PlaylistEntity.from(playlist))
                    }
                    is Catalog -> navController.navigate(R.id.fragment_audio_catalog, bundleOf("nav_url" to message.navUrl))
                    is Throwable -> Toast.makeText(context, message.message ?: message.toString(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // This catches failed lookups and failed navigation alike. The text is the
                // exception's message, or its toString when the message is null.
                Toast.makeText(context, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
    AppTheme(null, false, false, false) {
        // The snippet state's value is read while composing, and the result is provided to
        // everything under the Scaffold.
        CompositionLocalProvider(LocalPlayer provides fragment.snippetState.value, locals.LocalNavController provides navController) {
            Scaffold(
                topBar = {
                    IconButton.TopAppBar(
                        title = stringResource(R.string.item_snippets),
                        onClosed = { NavigationAction(navController, 0).invoke() },
                    )
                },
            ) { padding ->
                Box(modifier = Modifier.padding(padding)) {
                    // The padding from Scaffold keeps the feed below the top bar.
                    SnippetUi.PlaylistPage(fragment.viewModel)
                }
            }
        }
    }
}

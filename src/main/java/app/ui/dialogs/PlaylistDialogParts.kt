package app.ui.dialogs

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

// The title, text, icon and buttons of the delete-playlist dialog (ShowDeletePlaylistDialog).

/** The confirm button's label. */
@Composable
fun ConfirmRequestText() = Text(stringResource(R.string.delete))

/** The dismiss button's label. */
@Composable
fun ConfirmRequestIcon() = Text(stringResource(android.R.string.cancel))

@Composable
fun DeletePlaylistIcon() = Icon(painterResource(R.drawable.ic_delete), contentDescription = null)

@Composable
fun DeletePlaylistTitle() = Text(stringResource(R.string.delete_playlist))

/** The question, with the playlist's title in guillemets (as ComposeLambda kind 4 words it). */
@Composable
fun ConfirmRequestText(playlist: PlaylistEntity) =
    Text("Вы уверены, что хотите удалить плейлист «" + playlist.title + "»?")

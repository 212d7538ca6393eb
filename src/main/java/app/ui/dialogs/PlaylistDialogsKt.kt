/*
 * Asks before deleting a playlist, passing the given PlaylistEntity only to the body text.
 * Confirming runs onConfirm and then onDismissRequest, so the dialog closes after the deletion
 * callback.
 */
package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

@Composable
fun ShowDeletePlaylistDialog(
    playlist: PlaylistEntity,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = { onConfirm();onDismissRequest() },
            ) {
                ConfirmRequestText()
            }
        },
        dismissButton = {
            TextButton(onDismissRequest ) {
                // The cancel button's content is ConfirmRequestIcon, and pressing it only
                // dismisses.
                ConfirmRequestIcon()
            }
        },
        icon = {
            DeletePlaylistIcon()
        },
        title = {
            DeletePlaylistTitle()
        },
        text = {
            ConfirmRequestText(playlist)
        }
    )
}

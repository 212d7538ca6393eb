/*
 * Material 3 alert dialogs whose texts, titles and icons come from shared composables. In the
 * duplicates, confirm, copy and playlist dialogs, the action button runs the caller's callback
 * first and the dismiss callback second, so the dialog closes without the caller hiding it. Each
 * dialog shows only while the caller composes it.
 */
package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.dispatch.BadgeStyle
import app.util2.rememberTextState
import ru.torsalia.garraro.R

/**
 * InfoConfirmButton fills the whole confirm slot and receives the nullable badgeStyle unchanged,
 * so only the cancel button dismisses from here.
 */
@Composable
fun ShowInfoDialog(badgeStyle: BadgeStyle?, onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            InfoConfirmButton(badgeStyle)
        },
        dismissButton = {
            TextButton(onDismissRequest) {
                NoticeCancel()
            }
        },
        title = { InfoTitle() },
        text = { InfoText() }
    )
}

/**
 * The message is rebuilt from the current context on each recomposition. For titles A and B it
 * reads the notice, a blank line, then A and B. With an empty list it ends at the blank line.
 */
@Composable
fun ShowDuplicatesDialog(audios:List<AudioDomain>,onConfirmAdd:()->Unit,onDismissRequest:()->Unit){
    // Localized notice followed by one duplicate per line
    val message = "${LocalContext.current.getString(R.string.duplicates_fount_message)}\n\n${audios.joinToString("\n") { it.title }}"
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton({ onConfirmAdd(); onDismissRequest() }) {
                NoticeTitle()
            }
        },
        dismissButton = {
            TextButton(onDismissRequest) {
                NoticeCancel()
            }
        },
        title = { DuplicatesTitle() },
        text = {
           Text(message)
        }
    )
}
/**
 * AlertTitle is used both as the title and as the confirm button label.
 */
@Composable
fun ShowConfirmDialog(onConfirmRequest: () -> Unit, onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton({ onConfirmRequest(); onDismissRequest() }) {
                AlertTitle()
            }
        },
        dismissButton = {
            TextButton(onDismissRequest) {
                NoticeCancel()
            }
        },
        icon = {AlertIcon()},
        title = {AlertTitle()},
        text = {AlertText()}
    )
}
/**
 * This dialog has only one button, labelled with ErrorTitle, and it only calls onDismissRequest.
 */
@Composable
fun ShowErrorDialog(onDismissRequest:()->Unit){
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton ={
            TextButton(onDismissRequest) {
                ErrorTitle()
            }},
        icon = {ErrorIcon()},
        title = {ErrorTitle()},
        text = { ErrorText() }
    )
}

/**
 * The dismissButton slot holds the copy action, which calls onCopyClick and then closes. The
 * confirm slot, labelled AlertTitle, only closes.
 */
@Composable
fun ShowCopyableMessageDialog(
   message: String,
   onCopyClick: () -> Unit,
   onDismiss: () -> Unit,
) {
    val textState = rememberTextState()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onDismiss){
                AlertTitle()
            }
        },
        title = { CopyTitle() },
        text = {
            CopyableMessageText(
                message = message,
                state = textState
            )
        },
        dismissButton = {
            TextButton(
                onClick = { onCopyClick(); onDismiss() }
            ) {
                CopyButton()
            }
        }
    )
}

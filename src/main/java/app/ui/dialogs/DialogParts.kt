/*
 * Provides small composables that dialog code places in its title, text, icon and button slots.
 * Most of them read one string or drawable resource, so the wording lives in resources. Only
 * InfoConfirmButton and CopyableMessageText take arguments: a style whose onConfirm runs on OK,
 * and a message with its scroll state.
 */
package app.ui.dialogs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.BadgeStyle
import ru.torsalia.garraro.R

// The titles, texts, icons and buttons of the app's dialogs (AppDialogsKt).

/** A track as the duplicates dialog lists it. */
typealias AudioDomain = ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Uses the platform's own cancel string instead of an app resource.
 */
@Composable
fun NoticeCancel() = Text(stringResource(android.R.string.cancel))

@Composable
fun NoticeTitle() = Text(stringResource(R.string.item_add))

@Composable
fun DuplicatesTitle() = Text(stringResource(R.string.duplicates_found))

@Composable
fun InfoTitle() = Text(stringResource(R.string.dialog_info_title))

@Composable
fun InfoText() = Text(stringResource(R.string.dialog_info_text))

/** Confirms the info dialog with the style's action. */
@Composable
fun InfoConfirmButton(badgeStyle: BadgeStyle?) = TextButton({ badgeStyle?.onConfirm() }) {
    // A null badgeStyle still shows the OK button, but tapping it does nothing.
    Text(stringResource(android.R.string.ok))
}

@Composable
fun AlertTitle() = Text(stringResource(R.string.dialog_confirm_title))

@Composable
fun AlertText() = Text(stringResource(R.string.dialog_confirm_text))

@Composable
fun AlertIcon() = Icon(painterResource(R.drawable.ic_vec_info_outline), contentDescription = null)

@Composable
fun ErrorTitle() = Text(stringResource(R.string.dialog_error_title))

@Composable
fun ErrorText() = Text(stringResource(R.string.dialog_error_text))

/**
 * Draws the same drawable as AlertIcon, so only the title and text tell an error dialog from a
 * confirmation.
 */
@Composable
fun ErrorIcon() = Icon(painterResource(R.drawable.ic_vec_info_outline), contentDescription = null)

@Composable
fun CopyTitle() = Text(stringResource(R.string.audio_copy_name))

@Composable
fun CopyButton() = Text(stringResource(R.string.action_copy))

/** The message, selectable and scrolled with [state]. */
@Composable
fun CopyableMessageText(message: String, state: ScrollState) = SelectionContainer {
    // Height is capped at 320dp and the rest scrolls with the caller's state. SelectionContainer
    // lets the user select and copy the text.
    Text(message, modifier = Modifier.heightIn(max = 320.dp).verticalScroll(state))
}

/*
 * Builds the audio edit screen. AudioEditorScreen loads the view model, seeds local edit states
 * from it and hosts AudioEditorContent inside a Scaffold, which lays out ThreeFieldRow. The title
 * and artist states start from the audio item, while the lyrics state is rebuilt whenever the
 * loaded lyrics change. Saves go through the view model, a CHANGES_SAVED action shows a toast, and
 * errors are routed to a snackbar host.
 */
@file:JvmName("AudioEditorScreens")

package app.ui.lyrics

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.viewmodel.AudioDetailViewModel
import com.google.android.gms.internal.play_billing.h_2
import ru.torsalia.garraro.R

@Composable
fun ThreeFieldRow(
    field1: String, field2: String, field3: String,
    onChange1: (String) -> Unit, onChange2: (String) -> Unit, onChange3: (String) -> Unit,
    showSaveButton: Boolean,
    onSaveClick: () -> Unit,
    modifier: Modifier
) {
    // Children are spaced 16 dp apart, and the caller's modifier carries the outer padding.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextField(
            value = field1,
            onValueChange = onChange1,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(stringResource(R.string.your_title))},
            trailingIcon = null
        )
        TextField(
            value = field2,
            onValueChange = onChange2,
            modifier = Modifier.fillMaxWidth(),
            label = {Text(stringResource(R.string.announce_artist))},
            trailingIcon = null
        )
        TextField(
            value = field3,
            onValueChange = onChange3,
            modifier = Modifier
                .fillMaxWidth(),
            label = {
                Text(stringResource(R.string.announce_lyrics))
            },
            trailingIcon = null,
            maxLines = 5
        )
        // When the flag is true, the licensed notice card is inserted between the fields and the
        // button.
        if (showSaveButton) {
            LicensedNotice()
        }
        // With fill set, the weight takes all leftover height in the column, which pushes the
        // button to the bottom when the column height is bounded.
        Spacer(Modifier.weight(1f, true))
        // The button shows only an icon, whose content description comes from cd_confirm.
        Button(
            onSaveClick, Modifier.fillMaxWidth().padding(vertical = 16.dp),
            shape = MaterialTheme.shapes.medium,
            contentPadding = ButtonDefaults.ButtonWithIconContentPadding,
            content = {
                Icon(
                    Icons.Outlined.Done,
                    stringResource(R.string.cd_confirm)
                )
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioEditorScreen(state: AudioDetailViewModel) {
    val audio = state.audio
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val lyrics = state.lyrics.collectAsState()
    val error = state.error.collectAsState()
    // Before the flow emits, the value is -1, and the toast effect below compares that value
    // against CHANGES_SAVED.
    val actions = state.actions.collectAsState(initial = -1)

    // Keyed on the view model, so load runs once per instance and runs again only if a different
    // view model is passed.
    LaunchedEffect(state) {
        state.load()
    }

    // Resolved during composition because stringResource cannot be called inside the effect's
    // coroutine.
    val successMsg = stringResource(R.string.edit_success)

    // The effect restarts only when the action value changes, so two equal actions in a row
    // produce one toast.
    LaunchedEffect(actions.value) {
        if (actions.value == AudioDetailViewModel.Action.CHANGES_SAVED)
            Toast.makeText(context, successMsg, Toast.LENGTH_SHORT).show()
    }

    // Remembered without keys, so later changes to audio do not reset the user's title or artist.
    val titleState = remember { mutableStateOf(audio.title) }
    val artistState = remember { mutableStateOf(audio.artist) }
    // Keyed on the loaded lyrics, so a new lyrics value replaces any unsaved lyrics edit; null
    // lyrics give an empty field.
    val lyricsText = remember(lyrics.value) { mutableStateOf(lyrics.value?.getText() ?: "") }

    // Reports load errors through the snackbar host.
    h_2.a(error.value, snackbarHostState, scope)

    Scaffold(
        topBar = {
            TopAppBar(title = { Text(stringResource(R.string.edit)) })
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding ->
            AudioEditorContent(state, lyricsText, titleState, artistState, padding)
        }
    )
}

@Composable
fun LicensedNotice() {
    Card {
        Text(stringResource(R.string.licensed_audio_notice), Modifier.padding(16.dp))
    }
}

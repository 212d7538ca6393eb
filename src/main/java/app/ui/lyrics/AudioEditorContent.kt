/*
 * Renders the editing form for one audio item by reading three caller-owned string states and
 * passing them, with change and save callbacks, to ThreeFieldRow.
 */
package app.ui.lyrics

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.viewmodel.AudioDetailViewModel

@Composable
fun AudioEditorContent(
    audioState: AudioDetailViewModel,
    lyricsText: MutableState<String>,
    titleState: MutableState<String>,
    artistState: MutableState<String>,
    padding: PaddingValues
) {

        val audio = audioState.audio

        // Reading .value here subscribes this composable to the three states, so each edit
        // recomposes it with the new text.
        var audioTitle = titleState.value
        var audioArtist = artistState.value
        var lyrics = lyricsText.value
        val hasAccess = audio.isLicensed
        // The save callback passes the state holders rather than their values, so saveChanges sees
        // whatever text is current at click time; the licence flag only decides whether the notice
        // card appears.
        ThreeFieldRow(
            field1 = audioTitle,
            field2 = audioArtist,
            field3 = lyrics,
            onChange1 = { titleState.value = it },
            onChange2 = { artistState.value = it },
            onChange3 = { lyricsText.value = it },
            showSaveButton = hasAccess,
            onSaveClick = { audioState.saveChanges(audio, artistState, titleState, lyricsText)},
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = 16.dp)
        )

}

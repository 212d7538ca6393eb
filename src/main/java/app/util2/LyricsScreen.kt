/*
 * Two flows of SongViewModel drive the screen: mutableState gives the load phase, and state holds
 * a Result with either the lyrics or the failure. The when on the phase picks the body below the
 * title, and any phase other than SUCCESS or ERROR shows the spinner.
 */
package app.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.viewmodel.LoadState
import app.viewmodel.SongViewModel
import ru.torsalia.garraro.R

/**
 * The lyrics of a track under its name ([title]): a spinner while they load, the error with a
 * retry button ([onRetry]) when the load failed, else the text and its credits.
 */
@Composable
fun LyricsScreen(title: String, viewModel: SongViewModel, onRetry: () -> Unit) {
    val loadState by viewModel.mutableState.collectAsState()
    val result by viewModel.state.collectAsState()
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            when (loadState) {
                LoadState.SUCCESS -> {
                    // Under SUCCESS, result must be a successful non-null Result. A null result
                    // throws NullPointerException, and a failed one rethrows its exception here.
                    val lyrics = result!!.getOrThrow()
                    // Only the lyrics and credits scroll, so the title above them stays in place.
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        Text(lyrics.getText())
                        // Credits are shown only when non-empty, in smaller type below the text.
                        if (lyrics.credits.isNotEmpty()) {
                            Text(lyrics.credits, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                LoadState.ERROR -> {
                    val error = result?.exceptionOrNull()
                    // When the exception has no message, its toString is shown instead. With no
                    // exception at all, the text reads "null".
                    Text(error?.message ?: error.toString())
                    Button(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
                }
                else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.util2.AppServices
import app.viewmodel.AudioQueueViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.LoadingBox
import ru.torsalia.garraro.R
import ru.torsalia.garraro.ScreenTheme
import ru.torsalia.garraro.SnippetsFragment
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.formatSeconds

/**
 * The Snippets tab: VK's short track selections (audio.getSnippets), each a card with its tracks;
 * a tap plays the card's tracks from that one through the fragment's AudioQueueViewModel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavContent(fragment: SnippetsFragment, navController: NavController) {
    val viewModel: AudioQueueViewModel = viewModel(viewModelStoreOwner = fragment)
    var reloads by remember { mutableIntStateOf(0) }
    var snippets by remember { mutableStateOf<List<Snippet>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<Throwable?>(null) }
    LaunchedEffect(reloads) {
        loading = true
        try {
            snippets = withContext(Dispatchers.IO) { AppServices.audioService.getSnippets(SNIPPET_COUNT) }
            error = null
        } catch (e: Exception) {
            error = e
        } finally {
            loading = false
        }
    }
    ScreenTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.item_snippets)) },
                    actions = {
                        IconButton(onClick = { reloads++ }) {
                            Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.action_refresh))
                        }
                    },
                )
            },
        ) { padding ->
            LoadingBox(loading && snippets.isEmpty(), error.takeIf { snippets.isEmpty() }, Modifier.padding(padding)) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(snippets) { snippet ->
                        SnippetCard(snippet) { index -> viewModel.enqueueAudios(index, snippet.audios) }
                    }
                }
            }
        }
    }
}

@Composable
private fun SnippetCard(snippet: Snippet, onPlay: (Int) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(snippet.title, style = MaterialTheme.typography.titleMedium)
            if (snippet.text.isNotEmpty()) {
                Text(snippet.text, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            snippet.audios.forEachIndexed { index, audio ->
                Text(
                    "${audio.artist.orEmpty()} — ${audio.title.orEmpty()}  ${formatSeconds(audio.duration)}",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth().clickable { onPlay(index) }.padding(vertical = 6.dp),
                )
            }
        }
    }
}

private const val SNIPPET_COUNT = 10

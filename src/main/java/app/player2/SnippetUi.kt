package app.player2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.dispatch.StateCoroutine
import app.dispatch.SwitchLambda
import app.viewmodel.AudioQueueViewModel
import app.viewmodel.LoadState
import helpers.AudioHelper
import kotlinx.coroutines.launch
import locals.LocalPlayer
import ru.torsalia.garraro.R
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.data.db.entity.AudioEntity

/** The snippets feed (SnippetsFragment through ComposeLambda kind 1). */
object SnippetUi {

    /**
     * The feed of the view model's snippets, one card each; the first three load when it shows and
     * three more (StateCoroutine case 23) whenever the last card comes into view. A tap on a track
     * plays the snippet's tracks from it, a tap on the card's text opens its playlist or catalog
     * section (SwitchLambda kind 21); the destination comes back through the view model's messages.
     */
    @JvmStatic
    @Composable
    fun PlaylistPage(viewModel: AudioQueueViewModel) {
        val snippets by viewModel.audiosState.collectAsState()
        val state by viewModel.mutableState.collectAsState()
        val player = LocalPlayer.current
        val listState = rememberLazyListState()
        val atEnd by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 } }
        val load = {
            viewModel.mutableState.value = LoadState.LOADING
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = StateCoroutine(viewModel, null, 23))
        }
        LaunchedEffect(atEnd, snippets.size) {
            if (atEnd && state != LoadState.LOADING && state != LoadState.ERROR) load()
        }
        // The playing track and whether it plays, from the fragment's controller.
        val playing = remember { mutableStateOf<Pair<AudioEntity?, Boolean>>(null to false) }
        if (player != null) DisposableEffect(player) {
            val update = { playing.value = (AudioHelper.currentAudio(player) as? AudioEntity) to player.isPlaying }
            val listener = object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = update()
                override fun onIsPlayingChanged(isPlaying: Boolean) = update()
            }
            update()
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                itemsIndexed(snippets) { _, snippet ->
                    showSnippet(
                        snippet,
                        player,
                        playing.value.first,
                        playing.value.second,
                        viewModel,
                        { index -> viewModel.enqueueAudios(index, snippet.audios) },
                        SwitchLambda(21, viewModel, snippet)::invoke,
                    )
                }
                item {
                    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        when (state) {
                            LoadState.LOADING -> CircularProgressIndicator()
                            LoadState.ERROR -> Button(onClick = { load() }) { Text(stringResource(R.string.action_retry)) }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * One snippet's card: its tracks in a pager (the background shows the current track's cover,
     * SwitchLambda kind 22), its title and text.
     */
    @JvmStatic
    @Composable
    fun showSnippet(
        snippet: Snippet,
        player: Player?,
        audio: AudioEntity?,
        active: Boolean,
        viewModel: AudioQueueViewModel,
        onAudioClick: (Int) -> Unit,
        onClick: () -> Unit,
    ) {
        val pagerState = rememberPagerState { snippet.audios.size }
        val imageUrl = remember(snippet) { derivedStateOf { SwitchLambda(22, snippet, pagerState)() as String? } }
        SnippetCardContent(imageUrl, pagerState, snippet, active, audio, viewModel, { onClick() }, onAudioClick)
    }
}

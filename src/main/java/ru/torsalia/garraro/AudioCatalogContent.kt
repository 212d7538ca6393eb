package ru.torsalia.garraro

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.viewmodel.UiStatus
import app.ui.nav.LocalNavController
import app.ui.nav.openAlbum
import app.ui.nav.openArtist
import app.viewmodel.CatalogLoader
import app.viewmodel.NavViewModel
import audiolist.AudioListScreen
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The catalog section's content (AudioCatalogFragment): the app theme with the fragment's nav
 * controller as the local, around the section's screen (ke.v_2.a).
 */
@Composable
fun AudioCatalogContent(viewModel: NavViewModel, navController: NavController) {
    AppTheme(null, false, false, false) {
        CompositionLocalProvider(LocalNavController provides navController) {
            ke.v_2.a(viewModel, null, currentComposer, 0)
        }
    }
}

/**
 * A catalog section by its nav_url: CatalogLoader fills the title and tracks when the screen
 * shows and on refresh; the list searches, shuffles and sorts them as NavViewModel's results do; a
 * tap plays the section from that track. A failed load shows its error under the list.
 */
@Composable
fun CatalogSectionScreen(viewModel: NavViewModel) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val listState = rememberLazyListState()
    val selectionMode = remember { mutableStateOf(false) }
    val searchVisible = remember { mutableStateOf(false) }
    val title by viewModel.title.collectAsState()
    val items by viewModel.results.collectAsState()
    val query by viewModel.query.collectAsState()
    val sortOrder by viewModel.sortOrder.collectAsState()
    val shuffleSeed by viewModel.shuffleSeed.collectAsState()
    val loading by remember(viewModel) { viewModel.loading.asFlow() }.collectAsState(null)
    val error by remember(viewModel) { viewModel.error.asFlow() }.collectAsState(null)
    val load = { viewModel.viewModelScope.launch(viewModel.dispatcher) { CatalogLoader(viewModel).load() } }
    LaunchedEffect(viewModel) { load() }

    AudioListScreen(
        -1,
        title,
        false,
        null,
        null,
        loading == UiStatus.LOADING,
        false,
        items,
        viewModel.selection,
        listState,
        selectionMode.value,
        {},
        false,
        error as Throwable?,
        searchVisible.value,
        query,
        sortOrder != 0,
        shuffleSeed > 0L,
        viewModel::changeSearchText,
        { searchVisible.value = true },
        { searchVisible.value = false },
        { load() },
        {},
        viewModel::changeShuffle,
        viewModel::changeSortOrder,
        { audio -> viewModel.play(items, audio) },
        viewModel::showArtistsCard,
        viewModel::add,
        { audio -> viewModel.playNext(audio) },
        viewModel::download,
        { audio -> viewModel.share(context, audio) },
        {},
        viewModel::saveToCache,
        viewModel::deleteFromCache,
        { audio -> viewModel.setAsRingtone(context, audio) },
        viewModel::copyTitle,
        viewModel::copyLink,
        { audio -> navController.openArtist(audio) },
        { audio -> navController.openAlbum(audio) },
        viewModel::showBitrate,
        viewModel::delete,
        navController::navigateUp,
        viewModel.events,
        { (error as Throwable?)?.let { Text(it.message ?: it.toString(), modifier = Modifier.padding(16.dp)) } }
    )
}

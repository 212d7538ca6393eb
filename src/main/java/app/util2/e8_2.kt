/*
 * Draws an owner's audio list and routes its clicks to the view models and to navigation. State
 * comes from three sources: the list object's flows and LiveData (rows, query, loading, error),
 * the playback model's events, and, on the home tab only, the home model's duplicates, upload flag
 * and events. LaunchedEffects keyed by each source collect events and turn them into snackbars,
 * reloads or row removals. Remembered flags decide which of the search bar, menu, actions sheet,
 * info dialog and duplicates dialog are shown, and clearing a flag closes its dialog.
 */
package app.util2

import android.app.Activity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.navigation.Navigation
import app.auth.NavigationAction
import app.ui.dialogs.ShowDuplicatesDialog
import app.ui.nav.LocalNavController
import app.ui.wrappers.AudioActionsMenuEntry
import app.ui.wrappers.AudioInfoDialog
import app.viewmodel.AudioRemoved
import app.viewmodel.LibraryChanged
import app.viewmodel.AudioViewModel
import app.viewmodel.LoadState
import app.viewmodel.MoreAudiosBlockedEvent
import app.viewmodel.NavigateBackEvent
import app.viewmodel.Snackbar
import coil.compose.AsyncImage
import j1.runComposable
import kotlinx.coroutines.launch
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.formatSeconds
import ui.compose.widgets.IconButton
import ui.playlist.ContextAction

/**
 * The home tab's content (TaggedInvokeLambda case 28): the signed-in user's audios with search,
 * refresh and the toolbar menu; a tap plays the list from that track, the row's menu opens the
 * audio actions sheet.
 */
object e8_2 {
    /**
     * Home tab entry: it passes the home model with no title and no back action, so the screen
     * shows its default title, no navigation icon and the full menu.
     */
    @JvmStatic
    fun a(audios: pq.j_2, playback: AudioViewModel, home: pq.t1_2, composer: Composer, changed: Int) {
        composer.runComposable { AudioLibraryScreen(audios, playback, home, null, null) }
    }
}

/**
 * An owner's audios with search, refresh and the actions sheet: the home tab (with [home]: the
 * toolbar menu, upload, adding with the duplicates warning) or another owner's list (with
 * [title] and [onBack]; adding goes straight to the user's audios).
 */
@Composable
fun AudioLibraryScreen(audios: pq.j_2, playback: AudioViewModel, home: pq.t1_2?, title: String?, onBack: (() -> Unit)?) {
    val context = LocalContext.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    val snackbarHost = remember { SnackbarHostState() }
    val list by audios.uiState.collectAsState()
    val query by audios.query.collectAsState()
    // remember(audios) builds the asFlow only once per list object, because a new flow on every
    // recomposition would restart collection; both values read null until the LiveData first
    // emits.
    val loading by remember(audios) { audios.loading.asFlow() }.collectAsState(null as Any?)
    val error by remember(audios) { audios.error.asFlow() }.collectAsState(null as Any?)
    // Without a home model a remembered flow of an empty list is collected, so the duplicates
    // dialog never opens; the upload flag below works the same way with false.
    val duplicates by (home?.duplicates ?: remember { kotlinx.coroutines.flow.MutableStateFlow(emptyList()) }).collectAsState()
    val uploading by (home?.uploading ?: remember { kotlinx.coroutines.flow.MutableStateFlow(false) }).collectAsState()
    var searching by remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }
    var actionsFor by remember { mutableStateOf<AudioEntity?>(null) }
    var infoFor by remember { mutableStateOf<AudioEntity?>(null) }
    // The picker yields null when nothing is chosen; a chosen file goes to the home model's
    // upload, and nothing happens off the home tab because home is null there.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) home?.upload(context, uri)
    }
    // Finds the NavController from the hosting view; the snippets item uses the Compose
    // LocalNavController instead.
    val navigate = { id: Int, args: android.os.Bundle? -> Navigation.findNavController(view).navigate(id, args) }
    val navController = LocalNavController.current

    // Loads once per list object with false; every reload the user or an event triggers passes
    // true.
    LaunchedEffect(audios) { audios.load(false) }
    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own job and event
    // collection keeps going; only MoreAudiosBlockedEvent is handled here.
    LaunchedEffect(audios) {
        audios.events.collect {
            if (it == MoreAudiosBlockedEvent) scope.launch { snackbarHost.showSnackbar(context.getString(R.string.error_more_audios_blocked)) }
        }
    }
    // An AudioRemoved event also drops the audio from this list through audios.remove, so the row
    // disappears without a reload.
    LaunchedEffect(playback) {
        playback.events.collect {
            when (it) {
                is Snackbar -> scope.launch { snackbarHost.showSnackbar(it.message) }
                is AudioRemoved -> audios.remove(it.audio)
                NavigateBackEvent -> ui.dialogs.MusicDirNotSetDialog(context).show()
            }
        }
    }
    if (home != null) LaunchedEffect(home) {
        home.events.collect {
            when (it) {
                is Snackbar -> scope.launch { snackbarHost.showSnackbar(it.message) }
                LibraryChanged -> audios.load(true)
            }
        }
    }
    // Keyed by the error value, so each distinct error shows one snackbar; a Throwable without a
    // message falls back to its toString, and the cast expects the error LiveData to hold
    // Throwables.
    LaunchedEffect(error) {
        error?.let { scope.launch { snackbarHost.showSnackbar((it as Throwable).message ?: it.toString()) } }
    }

    Scaffold(
        topBar = {
            if (searching) {
                // While searching, this bar replaces the app bar and sends each text change to
                // setSearchQuery; closing only hides the bar and leaves the query as it was.
                IconButton.SearchBarContent(
                    text = query,
                    label = stringResource(R.string.item_search),
                    onTextChanged = audios::setSearchQuery,
                    onClosed = { searching = false },
                )
            } else {
                // The back icon shows only when onBack is given; only the home-only menu button
                // sets menuOpen, so the menu below cannot open off the home tab.
                IconButton.TopAppBar(
                    title = title ?: stringResource(R.string.title_my_audios),
                    showNavigationIcon = onBack != null,
                    onClosed = { onBack?.invoke() },
                    actions = {
                        IconAction(R.drawable.ic_search, stringResource(R.string.action_filter)) { searching = true }
                        IconAction(R.drawable.ic_vec_refresh, stringResource(R.string.action_refresh)) { audios.load(true) }
                        if (home != null) IconAction(R.drawable.ic_more_vert, stringResource(R.string.action_menu)) { menuOpen = true }
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            // Each item closes the menu before it acts.
                            DropdownMenuItem(text = { Text(stringResource(R.string.item_cache)) }, onClick = {
                                menuOpen = false
                                navigate(R.id.fragment_cache_list, null)
                            })
                            DropdownMenuItem(text = { Text(stringResource(R.string.item_playlists)) }, onClick = {
                                menuOpen = false
                                navigate(R.id.fragment_playlists, bundleOf("owner_id" to audios.ownerId))
                            })
                            DropdownMenuItem(text = { Text(stringResource(R.string.item_snippets)) }, onClick = {
                                menuOpen = false
                                NavigationAction(navController, 2).invoke()
                            })
                            DropdownMenuItem(text = { Text(stringResource(R.string.item_upload)) }, onClick = {
                                menuOpen = false
                                picker.launch("audio/mpeg")
                            })
                            // Reuses the Activity's options-menu handling by building a one-off
                            // menu item with the item_refresh_token id; the cast throws
                            // ClassCastException if the context is not an Activity.
                            DropdownMenuItem(text = { Text(stringResource(R.string.item_refresh_token)) }, onClick = {
                                menuOpen = false
                                (context as Activity).onOptionsItemSelected(MenuBuilder(context).add(0, R.id.item_refresh_token, 0, R.string.item_refresh_token))
                            })
                            DropdownMenuItem(text = { Text(stringResource(R.string.item_settings)) }, onClick = {
                                menuOpen = false
                                ContextAction(context, 3).invoke()
                            })
                        }
                    },
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHost) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The bar shows during a list load or, on the home tab, during an upload.
            if (loading == LoadState.LOADING || uploading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            // For an empty list, a retry button shows when an error is set and no load is running,
            // and the empty text only after a successful load; otherwise the box stays blank. For
            // example, LOADING with an old error shows only the progress bar.
            if (list.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                    if (error != null && loading != LoadState.LOADING) {
                        Button(onClick = { audios.load(true) }) { Text(stringResource(R.string.action_retry)) }
                    } else if (loading == LoadState.SUCCESS) {
                        Text(stringResource(R.string.audios_is_empty))
                    }
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Keys pair owner and audio id, so equal ids from two owners stay separate
                    // items; LazyColumn throws on duplicate keys. A tap plays the whole current
                    // list starting at that index.
                    itemsIndexed(list, key = { _, audio: AudioEntity -> "${audio.ownerId}_${audio.id}" }) { index, audio ->
                        HomeAudioRow(
                            audio,
                            onClick = { playback.playFrom(index, list) },
                            onMenuClick = { actionsFor = audio },
                        )
                        HorizontalDivider()
                    }
                }
            }
        }
    }

    // Callbacks that clear actionsFor close the sheet first. Add, save to cache, delete from
    // cache, edit, copy link, bitrate and the artist card leave it open, and the artist card shows
    // the info dialog over it. On the home tab, add goes through the home model; elsewhere it goes
    // to playback.add.
    actionsFor?.let { audio ->
        AudioActionsMenuEntry(
            entity = audio,
            onAddClick = { if (home != null) home.add(audio) else playback.add(audio) },
            onDownloadClick = { actionsFor = null; playback.persistAudioUris(listOf(audio)) },
            onOpenAsClick = { actionsFor = null; AudioViewModel.openAsFile(context, audio) },
            onShareClick = { actionsFor = null },
            onSaveToCacheClick = { AudioViewModel.downloadAudios(listOf(audio)) },
            onEditClick = { AudioViewModel.editTrack(context, audio) },
            onCopyNameClick = { actionsFor = null; AudioViewModel.copyInfo(audio) },
            onCopyLinkClick = { AudioViewModel.copySourceUrl(audio) },
            onArtistCardClick = { infoFor = audio },
            onLyricsClick = { actionsFor = null; navigate(R.id.fragment_lyrics, bundleOf("audio" to audio)) },
            onSimilarClick = { actionsFor = null; navigate(R.id.fragment_recommendations, bundleOf("audio" to audio)) },
            onBitrateClick = { playback.showBitrate(audio) },
            onDeleteFromCacheClick = { AudioViewModel.removeFromCache(audio) },
            onDeleteClick = { actionsFor = null; playback.processAudio(audio) },
            onDismissRequest = { actionsFor = null },
        )
    }
    // An artist tap closes the dialog and searches for that artist with performer_only set; album
    // taps do nothing.
    infoFor?.let { audio ->
        AudioInfoDialog(
            entity = audio,
            onAlbumClick = {},
            onArtistClick = { artist ->
                infoFor = null
                navigate(R.id.fragment_search_results, bundleOf("q" to artist, "performer_only" to true))
            },
            onDismissRequest = { infoFor = null },
        )
    }
    // Shown while the home model reports duplicates; confirm and dismiss go to its confirmAdd and
    // dismissDuplicates.
    if (home != null && duplicates.isNotEmpty()) {
        ShowDuplicatesDialog(duplicates, home::confirmAdd, home::dismissDuplicates)
    }
}

/** One track: cover, title, artist and length; the trailing button opens its actions. */
@Composable
private fun HomeAudioRow(audio: AudioEntity, onClick: () -> Unit, onMenuClick: () -> Unit) {
    // The cover shows the placeholder both while it loads and when it fails.
    ListItem(
        headlineContent = { Text(audio.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        supportingContent = { Text(audio.artist, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        leadingContent = {
            AsyncImage(
                model = audio.cover(0),
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(15)),
                placeholder = androidx.compose.ui.res.painterResource(R.drawable.audio_placeholder),
                error = androidx.compose.ui.res.painterResource(R.drawable.audio_placeholder),
            )
        },
        trailingContent = {
            androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                Text(formatSeconds(audio.duration))
                // The description includes the track title so screen readers can tell the rows'
                // menu buttons apart.
                IconAction(R.drawable.ic_more_vert, stringResource(R.string.audio_actions) + ": " + audio.title, onMenuClick)
            }
        },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/** A toolbar or row icon button named by [description]. */
@Composable
private fun IconAction(icon: Int, description: String, onClick: () -> Unit) {
    androidx.compose.material3.IconButton(onClick = onClick) {
        androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon), contentDescription = description)
    }
}

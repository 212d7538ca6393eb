/*
 * Builds the bottom-sheet UI for acting on one audio track and for showing its details.
 * AudioActionsMenuEntry reads an AudioEntity and passes its fields to showAudioActions. That
 * function remembers one sheet state and one coroutine scope, opens AppModalSheet and fills it
 * with AudioListItem. AudioListItem draws a tappable header card and a list of labelled actions.
 * Some actions call their callback directly; others go through launchWithCallback, which hides the
 * sheet, calls the dismiss callback and then runs the action. AudioInfoDialog is a separate sheet
 * showing title, artist and an optional album, and uses the same helper when the album is tapped.
 */
package app.ui.wrappers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

import components.AppModalSheet
import app.util2.TitledItems

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

import session.UserSession

/**
 * Renders the sheet body: a header with cover, title and artist, followed by the action list. The
 * scope and sheetState passed in must be the ones that own the enclosing sheet, because
 * launchWithCallback hides the sheet through them. The enabled flag controls only the open-as row.
 * Comparing ownerId with the current user controls only the edit and delete rows. Every other row
 * is always shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioListItem(
    thumbUrl: String?,
    title: String,
    artist: String,
    ownerId: Int,
    enabled: Boolean,
    scope: CoroutineScope,
    sheetState: SheetState,
    onAddClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onOpenAsClick: () -> Unit,
    onShareClick: () -> Unit,
    onSaveToCacheClick: () -> Unit,
    onEditClick: () -> Unit,
    onCopyNameClick: () -> Unit,
    onCopyLinkClick: () -> Unit,
    onArtistCardClick: () -> Unit,
    onLyricsClick: () -> Unit,
    onSimilarClick: () -> Unit,
    onBitrateClick: () -> Unit,
    onDeleteFromCacheClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Previews have no signed-in user, so a fixed id stands in for it
    val currentUserId = if (LocalInspectionMode.current) 1 else UserSession.userId
    // Stacks the header row, the action group and the inset spacer from top to bottom.
    Column {
        // Modifier order matters here. The 16dp padding is applied before clip and clickable, so
        // the rounded ripple and the tap area sit inside that margin and the margin itself does
        // not react to taps. RoundedCornerShape(15) is a percentage of the shorter side, not a dp
        // size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(15))
                .clickable {
                    // A header tap hides the sheet and calls onDismissRequest before
                    // onArtistCardClick runs, so the artist card opens after the sheet is gone.
                    launchWithCallback(onArtistCardClick, onDismissRequest, sheetState, scope)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ImageRequest.Builder needs a Context, and LocalContext can only be read during
            // composition, so the context is taken here.
            val context = LocalContext.current
            // While loading, Coil shows the placeholder drawable, and it shows the same drawable
            // on error. If thumbUrl is null, Coil uses the error drawable as its fallback, so a
            // track without a thumbnail still shows the placeholder. Scale.FIT keeps the whole
            // image visible. With the 15 percent clip on a 64dp box, each corner radius is 9.6dp.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(thumbUrl)
                    .placeholder(R.drawable.audio_placeholder)
                    .error(R.drawable.audio_placeholder)
                    .scale(Scale.FIT)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(15))
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives this column all the width left after the 64dp image, the 16dp gap
            // and the chevron. Long titles and artists are therefore cut with an ellipsis instead
            // of pushing the chevron out of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The artist line uses onSurfaceVariant and a smaller style so it reads as
                // secondary to the title above it.
                Text(
                    text = artist,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The chevron has an empty description, so accessibility services treat it as
            // decoration.
            Icon(
                painter = painterResource(R.drawable.ic_vec_chevron_right),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
        // TitledItems receives the 16dp padding and wraps the whole action group.
        TitledItems(
            modifier = Modifier.padding(16.dp)
        ) {
            Column {
                Text(
                    text = stringResource(R.string.audio_actions),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )

                // Each action row holds an icon, a 2dp gap and a label. Only the Text carries
                // clickable, so tapping the icon or the row's vertical padding does nothing.
                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_vec_plus_add_circle),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(R.string.audio_add),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable {
                            // The add action goes through launchWithCallback, so the sheet is
                            // hidden and dismissed before onAddClick runs.
                            launchWithCallback(
                                onAddClick,
                                onDismissRequest,
                                sheetState,
                                scope
                            )
                        },
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_vec_source_download),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // Download calls onDownloadClick directly, with no hide or dismiss, so the
                    // sheet stays open unless the callback closes it. Open-as, share, copy name,
                    // lyrics, similar and delete follow the same direct pattern.
                    Text(
                        text = stringResource(R.string.audio_download),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable(onClick = onDownloadClick),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // When enabled is false, this row is left out of the list entirely rather than
                // shown in a disabled state.
                if (enabled) {
                    Row(
                        modifier = Modifier.padding(vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_vec_player_play),
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = stringResource(R.string.audio_open_as),
                            color = MaterialTheme.colorScheme.onSurface,
                            modifier = Modifier.clickable(onClick = onOpenAsClick),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }

                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This icon comes from the platform's android.R drawables, not from the app's
                    // own resources.
                    Icon(
                        painterResource(android.R.drawable.ic_menu_share),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(R.string.item_share),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable(onClick = onShareClick),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_vec_cloud_upload),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(R.string.audio_save_to_cache),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable {
                            // Save-to-cache hides the sheet first, so onSaveToCacheClick runs only
                            // after the sheet has closed.
                            launchWithCallback(
                                onSaveToCacheClick,
                                onDismissRequest,
                                sheetState,
                                scope
                            )
                        },
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // The edit row appears only when the track's ownerId equals currentUserId. In
                // preview that id is 1, so previewing with ownerId 1 shows the row.
                if (ownerId == currentUserId) {
                    Row(
                        modifier = Modifier.padding(vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_vec_edit),
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = stringResource(R.string.audio_edit),
                            color = MaterialTheme.colorScheme.onSurface,
                            modifier = Modifier.clickable {
                                // Edit is dismissed through the helper, so onEditClick can open
                                // another screen without the sheet still on top.
                                launchWithCallback(
                                    onEditClick,
                                    onDismissRequest,
                                    sheetState,
                                    scope
                                )
                            },
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }

                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_vec_copy),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // Copy name calls its callback directly, so the sheet stays visible after
                    // copying.
                    Text(
                        text = stringResource(R.string.audio_copy_name),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable(onClick = onCopyNameClick),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_vec_copy_link),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(R.string.audio_copy_link),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable {
                            // Copy link, unlike copy name, hides the sheet before running
                            // onCopyLinkClick.
                            launchWithCallback(
                                onCopyLinkClick,
                                onDismissRequest,
                                sheetState,
                                scope
                            )
                        },
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_vec_document),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(R.string.show_lyrics),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable(onClick = onLyricsClick),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_vec_show_similar_audios),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(R.string.show_similar),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable(onClick = onSimilarClick),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.ic_vec_check),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(R.string.find_bitrate),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable {
                            // The bitrate lookup runs only after the sheet has been hidden and
                            // onDismissRequest has been called.
                            launchWithCallback(
                                onBitrateClick,
                                onDismissRequest,
                                sheetState,
                                scope
                            )
                        },
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Delete-from-cache and delete use the same trash icon, so only the label
                    // tells the two rows apart.
                    Icon(
                        painterResource(R.drawable.ic_vec_trash_delete),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(R.string.audio_delete_from_cache),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.clickable {
                            // Delete-from-cache closes the sheet before its callback runs.
                            launchWithCallback(
                                onDeleteFromCacheClick,
                                onDismissRequest,
                                sheetState,
                                scope
                            )
                        },
                        style = MaterialTheme.typography.bodyLarge
                    )
                }

                // This is the second owner check, using the same rule as the edit row. Unlike
                // delete-from-cache, this delete calls onDeleteClick directly without hiding the
                // sheet.
                if (ownerId == currentUserId) {
                    Row(
                        modifier = Modifier.padding(vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_vec_trash_delete),
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = stringResource(R.string.audio_delete),
                            color = MaterialTheme.colorScheme.onSurface,
                            modifier = Modifier.clickable(onClick = onDeleteClick),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }
        // The Spacer has no size of its own, so navigationBarsPadding gives it a height equal to
        // the navigation bar inset. This keeps the last action above the system bar; the height is
        // zero when there is no inset.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}

/**
 * Shows a sheet with the track title, a tappable artist and, when present, a tappable album line.
 * The sheet state and scope are created here, and the album tap uses them to hide this sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioInfoDialog(
    entity: AudioEntity,
    onAlbumClick: (AlbumInfo) -> Unit,
    onArtistClick: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The sheet state and coroutine scope are remembered so they survive recomposition. The scope
    // is cancelled when the dialog leaves composition.
    val modalSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    AppModalSheet(
        onDismissRequest = onDismissRequest,
        sheetState = modalSheetState
    ) {
        // spacedBy puts 10dp between children. The trailing 10dp spacer counts as a child, so the
        // last text line ends 20dp above the bottom of the column.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = entity.title, style = MaterialTheme.typography.titleLarge)
            Text(
                entity.artist,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.clickable {
                    // An artist tap passes the artist string straight to onArtistClick, without
                    // hiding the sheet or calling onDismissRequest.
                    onArtistClick(entity.artist)
                }
            )
            // The album line is composed only when entity.album is non-null; otherwise nothing
            // takes its place.
            entity.album?.let {
                Text(
                    "Album: ${it.title}",
                    modifier = Modifier.clickable {
                        // The album value is captured in the lambda. The sheet hides,
                        // onDismissRequest runs, and then onAlbumClick receives that album.
                        launchWithCallback(
                            { onAlbumClick(it) },
                            onDismissRequest,
                            modalSheetState,
                            coroutineScope
                        )
                    }
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

// Closes the sheet in [scope] and runs [onAction] once that job completes
@OptIn(ExperimentalMaterial3Api::class)
fun launchWithCallback(
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    scope: CoroutineScope
) {
    // Runs the hide sequence in the caller's scope and attaches a completion handler to the
    // returned Job.
    scope.launch {
        // hide suspends until the closing animation finishes. If the scope is cancelled first, it
        // throws CancellationException.
        sheetState.hide()
        // onDismiss is reached only when hide returns normally. A cancelled or failed hide skips
        // it.
        onDismiss()
    }.invokeOnCompletion {
        // invokeOnCompletion fires on normal completion, on cancellation and on failure. onAction
        // therefore runs even if hide was interrupted and onDismiss never ran. In the normal case
        // the order is hide, then onDismiss, then onAction.
        onAction()
    }
}

/**
 * Wraps AudioListItem in AppModalSheet and returns whatever AppModalSheet returns. The sheet
 * closes through onDismissRequest or through the helper path inside the items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAudioActions(
    title: String,
    artist: String,
    audioImage: String?,
    ownerId: Int,
    enabled: Boolean,
    onAddClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onOpenAsClick: () -> Unit,
    onShareClick: () -> Unit,
    onSaveToCacheClick: () -> Unit,
    onEditClick: () -> Unit,
    onCopyNameClick: () -> Unit,
    onCopyLinkClick: () -> Unit,
    onArtistCardClick: () -> Unit,
    onLyricsClick: () -> Unit,
    onSimilarClick: () -> Unit,
    onBitrateClick: () -> Unit,
    onDeleteFromCacheClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The same state object goes to both AppModalSheet and AudioListItem. This is what lets
    // launchWithCallback hide the exact sheet that is on screen.
    val modalSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    return AppModalSheet(
        modifier = Modifier,
        onDismissRequest = onDismissRequest,
        sheetState = modalSheetState
    ) {
        // The arguments are positional and follow AudioListItem's parameter order. All the
        // callbacks have the type () -> Unit, so reordering parameters in either function would
        // silently swap actions with no compile error.
        AudioListItem(
            audioImage,
            title,
            artist,
            ownerId,
            enabled,
            coroutineScope,
            modalSheetState,
            onAddClick,
            onDownloadClick,
            onOpenAsClick,
            onShareClick,
            onSaveToCacheClick,
            onEditClick,
            onCopyNameClick,
            onCopyLinkClick,
            onArtistCardClick,
            onLyricsClick,
            onSimilarClick,
            onBitrateClick,
            onDeleteFromCacheClick,
            onDeleteClick,
            onDismissRequest
        )
    }
}

/**
 * Maps an AudioEntity onto showAudioActions. The image is the medium thumbnail, or null when thumb
 * is null. The enabled flag comes from AppContext.audioManager.isEnabled(entity) and is re-read on
 * every recomposition. All callbacks are forwarded by name, so their order here does not matter.
 */
@Composable
fun AudioActionsMenuEntry(
    entity: AudioEntity,
    onAddClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onOpenAsClick: () -> Unit,
    onShareClick: () -> Unit,
    onSaveToCacheClick: () -> Unit,
    onEditClick: () -> Unit,
    onCopyNameClick: () -> Unit,
    onCopyLinkClick: () -> Unit,
    onArtistCardClick: () -> Unit,
    onLyricsClick: () -> Unit,
    onSimilarClick: () -> Unit,
    onBitrateClick: () -> Unit,
    onDeleteFromCacheClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) = showAudioActions(
    title = entity.title,
    artist = entity.artist,
    audioImage = entity.thumb?.medium,
    ownerId = entity.ownerId,
    enabled = AppContext.audioManager.isEnabled(entity),
    onAddClick = onAddClick,
    onDownloadClick = onDownloadClick,
    onOpenAsClick = onOpenAsClick,
    onShareClick = onShareClick,
    onSaveToCacheClick = onSaveToCacheClick,
    onEditClick = onEditClick,
    onCopyNameClick = onCopyNameClick,
    onCopyLinkClick = onCopyLinkClick,
    onArtistCardClick = onArtistCardClick,
    onLyricsClick = onLyricsClick,
    onSimilarClick = onSimilarClick,
    onBitrateClick = onBitrateClick,
    onDeleteFromCacheClick = onDeleteFromCacheClick,
    onDeleteClick = onDeleteClick,
    onDismissRequest = onDismissRequest
)

/*
 * Builds a bottom-sheet action menu for one playlist. `showMenu` remembers a sheet state and a
 * coroutine scope and places `showHeader` and `showSheet` inside `showBottomSheet`, handing both
 * the same sheet state and dismiss callback. `showSheet` decides which items appear: the cache
 * item switches on whether the source is `Cached`, edit depends on a permission flag, and delete
 * needs both ownership and a permission. Every item first hides the sheet and only then runs
 * `onDismissRequest` followed by its action.
 */
package app.playlist.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cache.Cached
import cache.ContentSource
import components.MenuItem
import components.showBottomSheet
import components.showSurface
import app.util2.styledText
import app.util2.styledTextString
import app.config.Settings
import app.playlist.ui2.PlaylistComponents.playlistPhoto as playlistThumbnail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/**
 * Draws the playlist thumbnail beside its title and summary as one row with 16 dp horizontal
 * padding.
 */
@Composable
fun showHeader(title: String, summary: String, thumb: String, playlist: ContentSource, modifier: Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        // The thumbnail is sized from the medium album dimension resource.
        playlistThumbnail(thumb, dimensionResource(R.dimen.album_size_medium))
        Spacer(Modifier.width(16.dp))
        // `weight(1f)` gives the text column the width left after the thumbnail and the 16 dp
        // spacer.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                styledText(title)
            }
            styledTextString(summary)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSheet(
    ownerId: Int,
    scope: CoroutineScope,
    sheetState: SheetState,
    playlist: ContentSource,
    permissions: PlaylistEntity.Permissions,
    onAdd: () -> Unit,
    onCache: () -> Unit,
    onRemoveCache: () -> Unit,
    onEdit: () -> Unit,
    onCopyLink: () -> Unit,
    onDelete: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Previews have no signed-in user
    val userId = if (LocalInspectionMode.current) 1 else Settings.userId

    // The menu items sit on a surface inset by 16 dp.
    showSurface(
        Modifier.padding(16.dp)
    ) {
        // Hides the sheet, then runs the chosen action
        val select: (() -> Unit) -> Unit = { action ->
            scope.launch {
                // `hide()` suspends while the sheet animates closed. `invokeOnCompletion` runs
                // after the job ends, whether it ends normally or by cancellation, so the dismiss
                // callback and the action still run if the hide is cancelled.
                sheetState.hide()
            }.invokeOnCompletion {
                // Dismissal happens before the action, so the selection is cleared even when the
                // action opens other UI.
                onDismissRequest()
                action()
            }
        }

        Column {
            MenuItem(
                icon = R.drawable.ic_add,
                text = stringResource(R.string.add),
                onClick = { select(onAdd) }
            )

            // A `Cached` source offers removal. Any other `ContentSource` offers caching, and both
            // items use the same icon.
            when (playlist) {
                is Cached -> {
                    MenuItem(
                        icon = R.drawable.ic_arrow_down,
                        text = stringResource(R.string.remove_cache),
                        onClick = { select(onRemoveCache) }
                    )
                }

                else -> {
                    MenuItem(
                        icon = R.drawable.ic_arrow_down,
                        text = stringResource(R.string.use_cache),
                        onClick = { select(onCache) }
                    )
                }
            }

            // The edit item appears only when the playlist grants edit permission.
            if (permissions.edit) {

                MenuItem(
                    icon = R.drawable.ic_edit,
                    text = stringResource(R.string.edit),
                    onClick = { select(onEdit) }
                )
            }

            MenuItem(
                icon = R.drawable.ic_link,
                text = stringResource(R.string.copy_link),
                onClick = { select(onCopyLink) }
            )

            // Delete needs both ownership and permission. For example, with ownerId 5, userId 5
            // and delete true the item shows, and with ownerId 7 it does not. In previews userId
            // is 1, so only owner 1 sees delete.
            if (ownerId == userId && permissions.delete) {

                MenuItem(
                    icon = R.drawable.ic_delete,
                    text = stringResource(R.string.delete),
                    onClick = { select(onDelete) }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMenu(
    ownerId: Int,
    title: String,
    summary: String,
    thumb: String,
    permissions: PlaylistEntity.Permissions,
    playlist: ContentSource,
    onAdd: () -> Unit,
    onCache: () -> Unit,
    onRemoveCache: () -> Unit,
    onEdit: () -> Unit,
    onCopyLink: () -> Unit,
    onDelete: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet state and scope are remembered here, so the sheet host and the items' `hide()`
    // calls act on the same instances.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // The same `onDismissRequest` reaches both the sheet host and the menu items.
    showBottomSheet(modifier, sheetState, onDismissRequest) {
        // The header is placed above the menu items inside the sheet.
        showHeader(title, summary, thumb, playlist, Modifier)
        showSheet(
            ownerId = ownerId,
            scope = scope,
            sheetState = sheetState,
            playlist = playlist,
            permissions = permissions,
            onAdd = onAdd,
            onCache = onCache,
            onRemoveCache = onRemoveCache,
            onEdit = onEdit,
            onCopyLink = onCopyLink,
            onDelete = onDelete,
            onDismissRequest = onDismissRequest
        )
    }
}

/*
 * Renders an audio list in a LazyColumn inside the caller's composer: a caller-supplied header
 * item, a sort bar, then audio rows filtered by a case-insensitive match on title or artist. Row
 * callbacks receive the position in the full audios list, not in the filtered rows, so the caller
 * can look the audio up in the list it passed. SortBar keeps its menu's open flag locally and
 * reports the chosen order through onSort.
 */
package app.ui.wrappers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.playlist.ui.DescribedIconButton
import audiolist.sortOrders
import j1.composableAs
import j1.runComposable
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * An audio list (compiled form): the [header] item, a bar with shuffle (while [canShuffle]) and the
 * sort orders, then one row per audio whose title or artist holds [query], the selected ones (id in
 * [selectedIds]) marked. A tap, a long press and the row's menu hand the audio's index in [audios]
 * to [onClick], [onLongClick] and [onMenu]. [canInterrupt] is taken for the caller's loading and not
 * shown here.
 */
@OptIn(ExperimentalFoundationApi::class)
fun AudioList(
    header: Any, audios: List<*>, selectedIds: List<*>, query: String?, canInterrupt: Boolean, canShuffle: Boolean,
    onShuffle: () -> Unit, onSort: (Any?) -> Unit, onClick: (Any?) -> Unit, onMenu: (Any?) -> Unit,
    onLongClick: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int,
) = composer.runComposable {
    // header is cast to a LazyItemScope composable, so callers must pass one of that shape.
    val headerContent: @Composable LazyItemScope.() -> Unit = composableAs(header)
    LazyColumn(modifier) {
        item { headerContent() }
        item { SortBar(canShuffle, onShuffle, onSort) }
        // Every audio gets an item even when filtered out, and hidden ones compose nothing, so
        // index stays the position in audios. With audios [A, B, C] and a query matching only C,
        // tapping C sends 2.
        itemsIndexed(audios as List<AudioEntity>) { index, audio ->
            if (query.isNullOrEmpty() || audio.title.contains(query, true) || audio.artist.contains(query, true)) {
                // Membership is checked by id, not by object, with one scan of selectedIds per
                // visible row.
                val selected = audio.id in selectedIds
                ListItem(
                    headlineContent = { Text(audio.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    supportingContent = { Text(audio.artist, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    trailingContent = {
                        DescribedIconButton(R.drawable.ic_more_vert, stringResource(R.string.audio_actions) + ": " + audio.title) { onMenu(index) }
                    },
                    colors = ListItemDefaults.colors(
                        containerColor = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
                    ),
                    modifier = Modifier.combinedClickable(onClick = { onClick(index) }, onLongClick = { onLongClick(index) }),
                )
                // The divider sits inside the filter branch, so hidden rows leave no stray lines.
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun SortBar(canShuffle: Boolean, onShuffle: () -> Unit, onSort: (Any?) -> Unit) {
    // The menu's open flag is remembered per SortBar. Picking an order or dismissing the menu
    // closes it.
    var sortMenu by remember { mutableStateOf(false) }
    Row {
        // Shuffle appears only while canShuffle is true, and the sort button is always shown.
        if (canShuffle) androidx.compose.material3.IconButton(onShuffle) {
            Icon(painterResource(R.drawable.ic_vec_vk_shuffle_on), stringResource(R.string.action_shuffle))
        }
        androidx.compose.material3.IconButton({ sortMenu = true }) {
            Icon(painterResource(R.drawable.ic_vec_sort), stringResource(R.string.action_sort))
        }
        DropdownMenu(expanded = sortMenu, onDismissRequest = { sortMenu = false }) {
            // Each entry of sortOrders pairs an order with a string resource id. The order value
            // is passed to onSort as it is.
            sortOrders.forEach { (order, label) ->
                DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = {
                    sortMenu = false
                    onSort(order)
                })
            }
        }
    }
}

/*
 * Draws the station list as one lazy column: a header row with two sort chips and a reload button,
 * an empty-state message when nothing matches, then one row per matching station. The caller owns
 * the list, the query and every callback, so this code only filters and draws; rows hand the
 * station object itself to the click and favourite callbacks, and a new list or query from the
 * caller redraws it.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.ui.platform.LocalContext
import j1.runComposable
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/** The radio stations list (compiled form). */
object StationsViews {

    /**
     * The stations matching query, as stored (most voted first) or as sorted: a header with their count,
     * the sort choices (onAction gets the chosen sort index) and a reload (onStations); each row plays its
     * station when tapped (onClick) and marks it a favourite or not (onFavorite).
     */
    @JvmStatic
    fun stationsList(
        modifier: Modifier?,
        stations: List<*>,
        query: String,
        onFavorite: (Any?) -> Any?,
        onClick: (Any?) -> Any?,
        onAction: (Any?) -> Any?,
        onStations: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.runComposable {
        // Items that are not RadioStationEntity are dropped; an empty query keeps every station,
        // otherwise matches(query) decides. With five stations and query "", all five show.
        val shown = stations.filterIsInstance<RadioStationEntity>().filter { query.isEmpty() || it.matches(query) }
        // The column fills the available space and composes only the rows on screen.
        LazyColumn((modifier ?: Modifier).fillMaxSize()) {
            item {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The chips send index 0 or 1 (the next chip); what each index sorts by is up
                    // to onAction.
                    FilterChip(false, { onAction(0) }, { Text(stringResource(R.string.item_sort_default)) })
                    FilterChip(false, { onAction(1) }, { Text(stringResource(R.string.item_sort_title)) })
                    // The weighted empty box takes the leftover width, pushing the refresh button
                    // to the row's end.
                    Box(Modifier.weight(1f))
                    IconButton(onClick = { onStations() }) {
                        Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.action_refresh))
                    }
                }
            }
            // The message sits under the header only when the filter leaves nothing, so the reload
            // button stays reachable.
            if (shown.isEmpty()) item {
                Text(
                    stringResource(R.string.stations_empty),
                    Modifier.fillMaxWidth().padding(32.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // Rows are keyed by station id, so a row keeps its state when the list reorders;
            // duplicate ids would make the lazy list throw. A null name shows an empty headline,
            // and a favicon that fails to load shows circle_avatar.
            items(shown, key = { it.id }) { station ->
                ListItem(
                    headlineContent = { Text(station.name.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    supportingContent = { Text(station.owner(), maxLines = 1) },
                    leadingContent = {
                        AsyncImage(
                            ImageRequest.Builder(LocalContext.current).data(station.favicon)
                                .placeholder(R.drawable.circle_avatar).error(R.drawable.circle_avatar).build(),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp).clip(CircleShape),
                        )
                    },
                    trailingContent = {
                        IconButton(onClick = { onFavorite(station) }) {
                            // Icon and description both follow isFavorite; the star changes only
                            // once the caller passes a station whose flag has changed.
                            Icon(
                                if (station.isFavorite) Icons.Filled.Star else Icons.Outlined.StarOutline,
                                contentDescription = stringResource(if (station.isFavorite) R.string.action_unfavorite else R.string.action_favorite),
                            )
                        }
                    },
                    modifier = Modifier.clickable { onClick(station) },
                )
                // A divider follows every row, the last one included.
                HorizontalDivider()
            }
        }
    }
}

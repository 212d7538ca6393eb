package app.ui.playlists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.playlist.model.ownerName
import app.playlist.ui2.PlaylistComponents.playlistCard
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ui.compose.widgets.IconButton

/** A titled row of playlist cards; a card opens its playlist, the arrow opens all of them. */
@Composable
fun PlaylistSection(
    playlists: List<PlaylistEntity>,
    header: String,
    onClick: (PlaylistEntity) -> Unit,
    onClickOpenAll: () -> Unit
) {
    Column {
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(header, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.weight(1f))
            IconButton.IconButton(R.drawable.ic_vec_chevron_right, onClick = onClickOpenAll)
        }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            items(playlists) { playlist ->
                playlistCard(playlist.title, playlist.ownerName(), playlist.photo, playlist.thumbs, "") { onClick(playlist) }
            }
        }
    }
}

/*
 * Draws the parts of a snippet card: a cropped background image over a fallback colour, and a
 * track cell whose add or remove button comes from the view model's events map. Both composables
 * skip the image request when the URL is empty, which leaves the colour showing. The track cell
 * reads its added flag once per composition and passes that same flag to PlaybackLaunchTask, so
 * the icon and the action a tap starts agree.
 */
package app.player2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.viewmodel.AudioQueueViewModel
import coil.compose.AsyncImage
import ru.torsalia.garraro.R

/** A snippet card's background: the image, over a plain colour while there is none. */
@Composable
fun BackgroundImage(model: String?, modifier: Modifier, contentDescription: String?) {
    // The colour is drawn on the box itself, so it shows while the image loads and whenever there
    // is no URL.
    Box(modifier = modifier.background(MaterialTheme.colorScheme.secondaryContainer)) {
        if (!model.isNullOrEmpty()) {
            // matchParentSize sizes the image to the box without widening it, and Crop fills the
            // box by cutting off the overflow.
            AsyncImage(model = model, contentDescription = contentDescription, contentScale = ContentScale.Crop, modifier = Modifier.matchParentSize())
        }
    }
}

/**
 * One track of a snippet's pager: its cover (the playing one marked), title and artist; a tap plays
 * it. The button adds it to the user's audios (AudioCacheTask) and, once added (the view model's
 * events), takes it back out (DeleteAudiosJob), both through PlaybackLaunchTask.
 */
@Composable
fun AudioRow(
    audioId: Int,
    ownerId: Int,
    accessKey: String?,
    title: String,
    artist: String,
    cover: String,
    isNow: Boolean,
    modifier: Modifier,
    viewModel: AudioQueueViewModel,
    onClick: () -> Unit,
) {
    // A missing entry counts as not added, so an audio absent from events shows the add icon.
    val added = viewModel.events[audioId] == true
    Column(modifier = modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        // Marks the playing track by colour, primary when isNow and surfaceVariant otherwise, seen
        // wherever the cover does not cover it.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.snippet_thumb_size_medium))
                .clip(RoundedCornerShape(8))
                .background(if (isNow) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant)
        ) {
            if (cover.isNotEmpty()) AsyncImage(model = cover, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.matchParentSize())
        }
        Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(artist, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The flag captured here decides which action runs, and a null access key is passed on as
        // an empty string.
        IconButton(onClick = { PlaybackLaunchTask(added, viewModel, audioId, ownerId, accessKey.orEmpty()).invoke() }) {
            Icon(
                if (added) Icons.Filled.Check else Icons.Filled.Add,
                contentDescription = stringResource(if (added) R.string.audio_delete else R.string.audio_add),
            )
        }
    }
}

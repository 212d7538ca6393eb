/*
 * Jetpack Compose pieces that draw playlists as a horizontal carousel of cards, as list rows and
 * as shimmer placeholder rows. Cards and rows pick their cover the same way: a non-empty photo URL
 * is loaded as one rounded image; otherwise up to four thumbnail URLs go to the collage, which
 * falls back to the single-image loader when only one URL is given. Every clickable card and row
 * plays the view's click sound before calling the caller's callback. The row entry point works out
 * a display year and a default cache state, then hands everything to the generic details row.
 */
package app.playlist.ui2

import android.view.SoundEffectConstants
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.playlist.model.ownerName
import cache.ContentSource
import cache.NotCached
import java.util.Calendar
import app.util2.StatusBadge
import app.util2.highlightMatch
import app.util2.placeholderModifier
import app.util2.styledText
import app.util2.styledTextString
import app.util2.styledTextSubtitle
import app.util2.styledTextTitle
import app.util2.textButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/**
 * Holds the composables as members, so callers reach them as PlaylistComponents.name.
 */
object PlaylistComponents {
@Composable
fun playlistsSection(
    playlists: List<PlaylistEntity>,
    searchQuery: String,
    onClick: (PlaylistEntity) -> Unit,
    onClickOpenAll: () -> Unit
) {
    // The view is read here during composition because composition locals cannot be read inside
    // the plain click lambdas that later play the sound.
    val view = LocalView.current
    Column {
        // Title Row
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.item_playlists),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface
            )

            // The weighted spacer takes all the free width, which pushes the show-all button to
            // the end of the title row.
            Spacer(Modifier.weight(1f))
            textButton("Показать все", onClick = {
                view.playSoundEffect(SoundEffectConstants.CLICK)
                onClickOpenAll()
            })
        }

        // The content padding insets the first and last cards by 16dp while scrolled cards can
        // still pass under that padding.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Every card gets the same search query, so matching parts of each title and owner are
            // highlighted, and a tap hands the whole entity back to the caller.
            items(playlists) { playlist ->
                playlistCard(playlist.title, playlist.ownerName(), playlist.photo, playlist.thumbs, searchQuery) { onClick(playlist) }
            }
        }
    }
}

@Composable
fun playlistCard(
    title: String,
    owner: String,
    photo: String,
    thumbs: List<String>,
    searchQuery: String,
    onClick: () -> Unit // Callback for when the playlist is clicked
) {
    val view = LocalView.current
    // Card width and cover size come from the same dimension, so the cover always spans the full
    // card width.
    val size = dimensionResource(R.dimen.album_size_large)
    Column(
        modifier = Modifier.width(size).clickable(onClick = {
            view.playSoundEffect(SoundEffectConstants.CLICK)
            onClick()
        })
    ) {
        // A photo takes priority over thumbnails, and only the first four thumbnails are passed on
        // because the collage draws nothing for more.
        if (photo.isNotEmpty()) {
            playlistPhoto(photo, size)
        } else {
            // Thumbnails
            thumbnailCollage(thumbs.take(4), size)
        }

        Spacer(Modifier.size(8.dp))
        styledTextSubtitle(
            highlightMatch(title, searchQuery),
            MaterialTheme.colorScheme.onSurface
        )

        // The owner line uses onSurfaceVariant so it reads as secondary to the title above it.
        styledTextSubtitle(
            highlightMatch(owner, searchQuery),
            MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

@Composable
fun playlistDetails(
    title: String, owner: String, count: Int,
    photo: String, thumbs: List<String>,
    source: ContentSource,
    searchQuery: String,
    onClick: () -> Unit,
    onMore2: () -> Unit
) {
    val view = LocalView.current
    // The whole 80dp row is clickable; the menu IconButton handles its own taps, so pressing it
    // runs onMore2 and not onClick.
    val modifier = Modifier.fillMaxWidth().height(80.dp).clickable(onClick = {
        view.playSoundEffect(SoundEffectConstants.CLICK)
        onClick()
    })

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.width(16.dp))
        // Thumbnail Image or Collage
        if (photo.isNotEmpty()) {
            // Without a size argument the cover uses album_size_medium, which is smaller than the
            // carousel cards.
            playlistPhoto(photo)
        } else {
            thumbnailCollage(thumbs.take(4))
        }
        Spacer(Modifier.width(16.dp))

        // Title and Owner
        Column (
            modifier = Modifier.weight(1f)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                styledTextTitle(highlightMatch(title, searchQuery))
            }
            styledTextSubtitle(highlightMatch(owner, searchQuery))
            // The number is shown as bare digits with no label; playlistItem passes a year through
            // this parameter.
            styledTextString(count.toString())
        }

        StatusBadge(source)

        IconButton(onClick = onMore2) {
            // The title is added to the description so accessibility services can tell apart the
            // menu buttons of different rows.
            Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.audio_actions) + ": " + title)
        }
        Spacer(Modifier.width(4.dp))
    }
}


@Composable
fun playlistPlaceholder() {
    // Mirrors the playlistDetails layout (80dp height, medium cover square, three text lines),
    // with the shimmer modifier on each block; the literal strings only give the shimmer blocks a
    // realistic size.
    val shimmer = placeholderModifier()
    val modifier = Modifier.fillMaxWidth().height(80.dp)

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.width(16.dp))
        // Thumbnail Image or Collage
        Box(shimmer.size(dimensionResource(R.dimen.album_size_medium)))
        Spacer(Modifier.width(16.dp))
        // Title and Owner
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                styledText("Placeholder Playlist Title", modifier = shimmer)
            }
            Spacer(Modifier.height(4.dp))
            styledTextString("Placeholder summary", modifier = shimmer)
            Spacer(Modifier.height(4.dp))
            styledTextString("2024", modifier = shimmer)
        }
        Spacer(Modifier.width(4.dp))
    }
}

/**
 * The same drawable is shown while loading and on failure, and the 15dp corner clip matches the
 * collage so both cover kinds look alike.
 */
@Composable
fun playlistPhoto(
    thumb: String,
    size: Dp = dimensionResource(R.dimen.album_size_medium),
) {
    // Load image using Coil
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(thumb)
            .placeholder(R.drawable.playlist_placeholder)
            .error(R.drawable.playlist_placeholder)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier.size(size).clip(RoundedCornerShape(15.dp))
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun thumbnailCollage(
    thumbs: List<String>,
    size: Dp = dimensionResource(R.dimen.album_size_medium),
) {
    // Example with size 120dp: one URL gives a single 120dp photo; two give two tiles 120dp tall
    // at ratio 0.5, so 60dp wide, side by side; three or four give 60dp squares two per row, so
    // three leave the bottom-right empty. An empty list still lays out an empty 120dp box, and
    // more than four draws nothing.
    if (thumbs.size == 1) {
        playlistPhoto(thumbs.first(), size)
    } else if (thumbs.size <= 4) {
        val itemSize = if (thumbs.size == 2) size else size / 2
        val ratio = if (thumbs.size == 2) .5f else 1f
        FlowRow(
            modifier = Modifier.size(size).clip(RoundedCornerShape(15.dp)),
            maxItemsInEachRow = 2
        ) {
            for (thumb in thumbs) {
                AsyncImage(
                    model = thumb,
                    contentDescription = null,
                    modifier = Modifier.height(itemSize).aspectRatio(ratio),
                    placeholder = ColorPainter(MaterialTheme.colorScheme.onSurface)
                )
            }
        }
    }
}

@Composable
fun playlistThumbnail(
    playlist: PlaylistEntity,
    size: Dp,
) {
    // Uses the same photo-first rule as the card and the row, for callers that need an explicit
    // size.
    if (playlist.photo.isNotEmpty()) {
        // If there's a single photo, display it
        playlistPhoto(playlist.photo, size)

    } else {
        // If there are thumbnails, display a collage of up to 4
        val thumbs = playlist.thumbs.take(4) // take the first 4 if there are more
        thumbnailCollage(thumbs, size)
    }
}

/**
 * One row of the playlists list: the title, the owner and followers [subtitle], the playlist's
 * year (the year of its last update when it has none) and its cache [state]; the row's menu
 * button does what a long press does.
 */
@Composable
fun playlistItem(
    playlist: PlaylistEntity,
    subtitle: String,
    state: ContentSource?,
    query: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // A year of 0 counts as missing, so the year is taken from the epoch-millisecond updateTime
    // using the device's default calendar and time zone.
    val year = if (playlist.year == 0) {
        Calendar.getInstance().apply { timeInMillis = playlist.updateTime }.get(Calendar.YEAR)
    } else {
        playlist.year
    }
    // A null state is shown as NotCached, the resolved year fills the count slot, and onLongClick
    // becomes the menu button's action.
    playlistDetails(playlist.title, subtitle, year, playlist.photo, playlist.thumbs, state ?: NotCached, query, onClick, onLongClick)
}
}

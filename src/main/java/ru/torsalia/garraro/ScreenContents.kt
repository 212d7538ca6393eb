/*
 * Shared Compose pieces for the app's Compose screens: a theme wrapper, a track list, a duration
 * formatter, a back button and a loading, error or content switch. None of them keeps state of its
 * own; each draws only from its arguments, and the list reports taps by position, so the caller
 * maps them back to its own list.
 */
package ru.torsalia.garraro

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.ImageView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.navigation.NavController
import app.radio2.CountryEntity
import app.ui.lambdas.ActionLambda
import app.viewmodel.FilterViewModel
import app.viewmodel.FlagsViewModel
import app.viewmodel.FriendsViewModel
import audio.AudioItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.CommunityEntity

// Compose content of the app's Compose fragments.

/** Material 3 colours following the system's dark mode. */
@Composable
fun ScreenTheme(content: @Composable () -> Unit) {
    // Dark mode is read on every composition, so switching the system setting swaps between the
    // default Material 3 dark and light schemes.
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        // The full-size Surface gives the screen the scheme's background and content colours.
        Surface(modifier = Modifier.fillMaxSize(), content = content)
    }
}

/** Tracks as rows of artist and title; a tap plays the list from that row. */
@Composable
fun AudioRows(audios: List<AudioItem>, onClick: (Int) -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and fillMaxSize is added after it.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // onClick gets the row's index in audios, not the item. A null title or owner shows as
        // empty text. A duration of 125 seconds shows as 2:05 and 3725 shows as 62:05, because
        // minutes are never split into hours.
        itemsIndexed(audios) { index, audio ->
            ListItem(
                headlineContent = { Text(audio.title().orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis) },
                supportingContent = { Text(audio.owner().orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis) },
                trailingContent = { Text(formatSeconds(audio.duration())) },
                modifier = Modifier.clickable { onClick(index) },
            )
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
    }
}

/** Seconds as "m:ss". */
fun formatSeconds(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)

/** The back arrow of a screen opened on top of a tab. */
@Composable
fun BackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        // The arrow's description comes from a string resource, so screen readers announce it.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
    }
}

/** A centred spinner, an error text or the content. */
@Composable
fun LoadingBox(loading: Boolean, error: Throwable?, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The box fills the space, so the spinner and the error text are centred in the whole area.
    Box(modifier = modifier.fillMaxSize()) {
        // Loading wins: with loading true the spinner shows even if error is set, and content is
        // composed only when neither holds.
        when {
            loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            // An exception without a message is shown by its toString, which includes its class
            // name.
            error != null -> Text(
                error.message ?: error.toString(),
                modifier = Modifier.align(Alignment.Center).padding(16.dp),
            )
            else -> content()
        }
    }
}


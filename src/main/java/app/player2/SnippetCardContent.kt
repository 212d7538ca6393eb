/*
 * Draws a square snippet card: a crossfading background image sits under a column with a page
 * indicator, a horizontal pager of audio rows and the snippet's text block. The indicator and the
 * pager share one PagerState, so swiping moves the indicator. Each page is produced by
 * AudioPageContent. Playback state, the view model and the click handlers pass through unchanged
 * to the pages and the text block.
 */
package app.player2

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.snippet.PageIndicator
import app.snippet.SnippetContent
import app.viewmodel.AudioQueueViewModel
import ru.torsalia.garraro.R
import ru.torsalia.garraro.api.vk.model.Snippet
import ru.torsalia.garraro.data.db.entity.AudioEntity

@Composable
fun SnippetCardContent(
    imageUrl: State<String?>,
    pagerState: PagerState,
    snippet: Snippet,
    isPlaying: Boolean,
    currentAudio: AudioEntity?,
    scope: AudioQueueViewModel,
    onClick: () -> Unit,
    onAudioClick: (Int) -> Unit,
) {
    // aspectRatio(1f) sets the height equal to the full width, and the Box stacks the column over
    // the background.
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
        // Keyed on imageUrl.value, so a new URL fades over the old one in 300 ms, and a null value
        // is handed to BackgroundImage as it is.
        Crossfade(
            targetState = imageUrl.value,
            animationSpec = tween(300),
            label = "backgroundImage"
        ) { model ->
            BackgroundImage(
                model = model,
                modifier = Modifier.fillMaxSize(),
                contentDescription = null
            )
        }


        // The indicator count is snippet.audios.size, the same list AudioPageContent indexes, and
        // its current page is read from the shared pagerState.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Индикатор страниц выровняем по центру
            PageIndicator(
                pageCount = snippet.audios.size,
                currentPage = pagerState.currentPage,
                modifier = Modifier.padding(16.dp)
            )

            // This dimension is used as the fixed page width, both for pageSize and for the side
            // padding below.
            val padding = dimensionResource(R.dimen.snippet_thumb_size_medium)

            Spacer(modifier = Modifier.height(8.dp))

            // Side padding of (screen width minus page width) / 2 centres the current page against
            // the screen width; for example, a 360 dp screen and a 120 dp page give 120 dp on each
            // side.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = (LocalConfiguration.current.screenWidthDp.dp - padding) / 2,
                    end = (LocalConfiguration.current.screenWidthDp.dp - padding) / 2
                ),
                pageSize = PageSize.Fixed(padding),
                pageSpacing = 16.dp,
                pageContent = AudioPageContent(
                    snippet,
                    isPlaying,
                    currentAudio,
                    pagerState,
                    onAudioClick,
                    scope
                )
            )

            // А это блок с текстом, расположим внизу
            Spacer(modifier = Modifier.weight(1f))
            // The card-level onClick goes here, while taps on audio rows reach onAudioClick with
            // their page index.
            SnippetContent(
                title = snippet.title,
                text = snippet.text,
                imageUrl = snippet.image,
                onClick = onClick
            )
        }
    }
}

/*
 * Supplies the page content for one of two pagers, with kind choosing which and the four untyped
 * fields cast to what that pager needs. Kind 0 expects a Player, Modifier, PagerState and Painter,
 * and draws each page's artwork faded by its distance from the current page. Any other kind
 * expects list and playlist view models, a scroll behavior and a detail view model, and draws a
 * playlist or player page. A field of the wrong type throws ClassCastException when the page is
 * drawn.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import image.ImageView2
import app.task.Player
import ui.player.PlayerScreen
import ui.playlist.PlaylistScreen
import app.viewmodel.AudioDetailViewModel2
import app.viewmodel.AudioListViewModel
import app.viewmodel.PlaylistsViewModel

class PagerPage(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val kind: Int
) {
    @Composable
    fun invoke(scope: PagerScope, page: Int) {
        if (kind == 0) drawPlayerPage(page)
        else drawPlaylistPage(page)
    }

    @Composable
    private fun drawPlayerPage(page: Int) {
        val player = first as Player
        val modifier = second as Modifier
        val pagerState = third as PagerState
        val placeholder = fourth as Painter
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The page index is also used as the timeline window index, so pages must line up with
            // the player's timeline.
            val artUri = player.currentTimeline.getWindow(page, player.window, 0L).mediaItem.mediaMetadata.artworkUri
            val squared = modifier.aspectRatio(1f)
            val configuration = LocalConfiguration.current
            // The side is the smaller of screen width and height, so the square artwork fits in
            // either orientation.
            val modifier2 = squared
                .size(configuration.screenHeightDp.coerceAtMost(configuration.screenWidthDp).dp)
                .clip(RoundedCornerShape(6))
            // Fades the artwork by its distance from the current page
            @Suppress("UNCHECKED_CAST")
            val layer = remember(pagerState, page) {
                // Keyed on pagerState and page, so the layer lambda is rebuilt when either
                // changes. The unchecked cast holds because a receiver lambda is a Function1 at
                // runtime.
                FriendsOrLayer(pagerState, page, 0) as GraphicsLayerScope.() -> Unit
            }
            ImageView2.show(artUri, modifier2.graphicsLayer(layer), placeholder, placeholder)
        }
    }

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun drawPlaylistPage(page: Int) {
        val playlistViewModel = first as AudioListViewModel
        val playlistsViewModel = second as PlaylistsViewModel
        val scrollBehavior = third as TopAppBarScrollBehavior
        val detailViewModel = fourth as AudioDetailViewModel2
        val modifier = Modifier
        // Both pages share one nested scroll connection, so scrolling either page drives the same
        // top bar behavior. Pages other than 0 and 1 draw nothing.
        if (page == 0) PlaylistScreen(playlistViewModel, playlistsViewModel, onItemClick = null, modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection))
        else if (page == 1) PlayerScreen(detailViewModel, modifier.nestedScroll(scrollBehavior.nestedScrollConnection))
    }
}

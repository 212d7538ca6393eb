/*
 * Draws one of two pages: page 0 shows the player for the PlayerViewModel, page 1 the playback
 * queue, and any other page draws nothing.
 */
package app.player

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import viewmodel.PlayerViewModel
import app.viewmodel.QueueViewModel

class PagerContent(
    private val first: PlayerViewModel,
    private val second: QueueViewModel
) {
    @Composable
    fun drawPage(scope: PagerScope, page: Int) {
        when (page) {
            0 -> PlayerContent(first)
            1 -> PlaybackQueueScreen(second)
        }
    }
}

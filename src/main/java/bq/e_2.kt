package bq

import androidx.compose.runtime.Composer
import app.player.PlaybackQueueScreen
import app.player.QueueSheet
import j1.runComposable

/** The player screen's composables in compiled form (composer, changed flags). */
object e_2 {
    /** The player and its queue, one page each (TaggedInvokeLambda's player branch). */
    @JvmStatic
    fun i(viewModel: pq.s0_2, queueViewModel: pq.b1_2, composer: Composer, changed: Int) {
        composer.runComposable { QueueSheet(viewModel, queueViewModel) }
    }

    /** The play queue alone (TaggedInvokeLambda case 3). */
    @JvmStatic
    fun h(queueViewModel: pq.b1_2, composer: Composer, changed: Int) {
        composer.runComposable { PlaybackQueueScreen(queueViewModel) }
    }
}

/*
 * Reads the liked flag from visibleState and draws LikeToggleButtons with like and dislike
 * actions. Each action is rebuilt only when one of its inputs reports a change or the value read
 * back is j1.m_2.a; otherwise the stored one is reused.
 */
package app.player

import app.model.AudioItem
import app.task.Player
import app.viewmodel.PlaceholderViewModel

class ModifierContent(
    val enabled: Boolean,
    val content: AudioItem,
    val state: PlaceholderViewModel,
    val visibleState: j1.z0_2,
    val playerController: Player
) : (w1.r_2, j1.r_2, Int) -> Unit {
    override fun invoke(modifier: w1.r_2, composer: j1.r_2, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // When the caller's flags hold nothing for modifier, bit 4 or bit 2 records whether it
            // changed.
            dirty = dirty or if (composer.f(modifier)) 4 else 2
        }
        if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
            val isLiked = visibleState.value as Boolean
            val likeChanged = composer.h(content) or composer.h(state) or composer.f(visibleState) or composer.h(playerController)
            var onLike = composer.K()
            if (likeChanged || onLike === j1.m_2.a) {
                onLike = LikeToggleAction(content, state, playerController, visibleState)
                composer.h0(onLike)
            }
            val dislikeChanged = composer.h(content) or composer.f(visibleState) or composer.h(playerController) or composer.h(state)
            var onDislike = composer.K()
            if (dislikeChanged || onDislike === j1.m_2.a) {
                // The same inputs are passed with Player and PlaceholderViewModel swapped, which
                // selects a different LikeToggleAction constructor.
                onDislike = LikeToggleAction(content, playerController, state, visibleState)
                composer.h0(onDislike)
            }
            LikeToggleButtons(
                enabled, isLiked, onLike as () -> Unit, onDislike as () -> Unit, modifier, composer,
                (dirty shl 12) and 0xe000
            )
        } else {
            composer.Q()
        }
    }
}

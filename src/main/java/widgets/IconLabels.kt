package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import ru.torsalia.garraro.R

/** The word of each player button whose icon has none (the art is a placeholder), by its icon. */
private val labels = mapOf(
    R.drawable.ic_vec_round_play_arrow to R.string.action_play,
    R.drawable.ic_vec_round_pause to R.string.action_pause,
    R.drawable.ic_vec_skip_forward to R.string.action_next,
    R.drawable.ic_vec_skip_back to R.string.action_previous,
    R.drawable.ic_vec_vk_shuffle_on to R.string.action_shuffle,
    R.drawable.exo_controls_repeat_off to R.string.action_repeat,
    R.drawable.exo_controls_repeat_one to R.string.action_repeat,
    R.drawable.exo_controls_repeat_all to R.string.action_repeat,
    R.drawable.ic_vec_like to R.string.action_like,
    R.drawable.ic_vec_like_outline to R.string.action_like,
    R.drawable.ic_vec_dislike_outline to R.string.action_dislike,
    R.drawable.ic_vec_broadcast_outline to R.string.action_broadcast,
    R.drawable.ic_vec_round_timer to R.string.sleep_timer,
)

/** Names the button drawn with [iconRes] for accessibility (and the run's user steps). */
@Composable
fun Modifier.iconLabel(iconRes: Int): Modifier {
    val label = labels[iconRes]?.let { stringResource(it) } ?: return this
    return semantics { contentDescription = label }
}

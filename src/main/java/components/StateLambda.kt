package components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player

/**
 * A small action on a Compose state, picked by [kind]: 22 plays or pauses the state's player, 23 goes to its
 * previous track, 24 to its next one (the mini player's buttons); 1 closes the search bar whose flag the
 * state holds, 2 and 17 open it (the search icon).
 */
class StateLambda(val state: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1 || kind == 2 || kind == 17) {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = kind != 1
            return
        }
        val player = (state as State<*>).value as Player
        when (kind) {
            22 -> if (player.isPlaying) player.pause() else player.play()
            23 -> player.seekToPrevious()
            24 -> player.seekToNext()
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}

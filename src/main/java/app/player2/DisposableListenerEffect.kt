/*
 * Returns a DisposableEffect body that registers a PlayerListener, built from both states and the
 * other player, on player, and removes that same instance on dispose.
 */
package app.player2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.task.Player

fun DisposableListenerEffect(
    player: Player,
    state: MutableState<*>,
    otherPlayer: Player,
    otherState: MutableState<*>,
): DisposableEffectScope.() -> DisposableEffectResult = {
    val listener = PlayerListener(state, otherPlayer, otherState)
    player.addListener(listener)
    onDispose {
        player.removeListener(listener)
    }
}

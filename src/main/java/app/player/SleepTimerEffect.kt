/*
 * Each invocation builds a PlayerListener from player, scope, liveData and state, passes it to
 * source through k, and returns a MediaControllerAddon of kind 6 holding the controller and that
 * listener.
 */
package app.player

import app.dispatch.MediaControllerAddon
import j1.e1_2
import app.task.z_2
import app.ui.lambdas.k
import m0.a0_2
import m0.c_2
import pk.y_2

class SleepTimerEffect(
    val source: z_2,
    val player: z_2,
    val scope: y_2,
    val liveData: e1_2,
    state: c_2,
) : (Any?) -> Any? {
    val state: c_2 = state

    override fun invoke(p1: Any?): Any? {
        val componentReaction = PlayerListener(player, scope, liveData, state)

        val controller = source
        controller.k(componentReaction)
        return MediaControllerAddon(6, controller, componentReaction)
    }
}

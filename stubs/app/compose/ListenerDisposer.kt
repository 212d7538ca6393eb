// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.compose

import androidx.compose.runtime.DisposableEffectResult

/** The result of a listener effect: publisher and listener as registered; disposing removes a player listener (kind 6) and does nothing for the others. */
class ListenerDisposer(val kind: Int, val publisher: Any?, val listener: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 6) (publisher as androidx.media3.common.Player).removeListener(listener as androidx.media3.common.Player.Listener)
    }
}

// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.player

import androidx.compose.runtime.MutableState

/** A player that takes state listeners. */
interface PlayerHandle {
    fun addListener(listener: StateListener)
}

/** A listener that writes what it hears into state; kind tells the player's from the session's. */
class StateListener(val state: MutableState<Any?>, val kind: Int)

// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.media

import app.player.StateListener

/** A media session that takes state listeners. */
interface SessionHandle {
    fun addListener(listener: StateListener)
}

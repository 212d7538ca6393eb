// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.focus

/** Moves the focus in a direction code; false when it could not move. */
interface FocusController {
    fun moveFocus(direction: Int): Boolean
}

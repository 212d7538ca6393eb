// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.material

/** Whether a popup is showing. */
interface PopupState {
    fun isVisible(): Boolean
}

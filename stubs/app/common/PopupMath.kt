// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.common

object PopupMath {
    /** Keeps [position]..position+size inside 0..window; ltr is the layout direction. */
    fun align(position: Int, size: Int, window: Int, ltr: Boolean): Int =
        position.coerceAtMost(window - size).coerceAtLeast(0)
}

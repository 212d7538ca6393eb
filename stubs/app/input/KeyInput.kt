// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.input

import android.view.KeyEvent

/** A key event as the input layer hands it on. */
class KeyInput(val nativeEvent: KeyEvent)

/** The event type code of a key event: 2 for a key down, 1 for a key up, 0 otherwise. */
object KeyEvents {
    @JvmStatic
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

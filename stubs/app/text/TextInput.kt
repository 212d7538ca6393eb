// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.text

import android.view.KeyEvent

/** Which handle a text field shows. */
enum class HandleMode { None, Selection, Cursor }

/** A software keyboard that can be shown. */
interface KeyboardController {
    fun show()
}

/** A text field's state: its handle mode and its keyboard. */
interface TextFieldController {
    fun handleMode(): HandleMode
    val keyboardController: KeyboardController?
}

/** A text field's selection. */
interface SelectionController {
    fun clearSelection(position: Any?)
}

/** Matches a key event against a key code. */
object KeyCodes {
    @JvmStatic
    fun matches(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}

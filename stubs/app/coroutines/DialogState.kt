// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package app.coroutines

import controls.HandleMode

/** The text field state the copy action reads: its value, clipboard, change callback and handles. */
class DialogState {
    class Value(@JvmField val text: CharSequence, @JvmField val key: Any?)

    var value = Value("", null)
    var clipboard: Any? = null
    var callback: (Value) -> Unit = { value = it }
    var selection: Any? = null
    var handleMode = HandleMode.None

    operator fun invoke(): Value = value

    fun dispatch(mode: HandleMode) {
        handleMode = mode
    }

    companion object {
        fun selectRange(key: Any?, range: IntRange): Value = Value((key as? CharSequence) ?: "", key)
    }
}

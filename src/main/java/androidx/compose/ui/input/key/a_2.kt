package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/** Compose's key-event modifier under its shrunk name: a(modifier, handler) is modifier.onKeyEvent(handler). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, onKeyEvent: (KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(onKeyEvent)
}

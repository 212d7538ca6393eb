// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package b1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A text field's selection manager: m whether it is enabled (m() its value, b the selection packed), l() its text
 * (c), w its selection (a packed), b its offset mapping, j its menu provider, i() the drag position (a packed),
 * r the dragged handle, d its text state.
 */
class t2_2 {
    @JvmField val m: MutableState<Any?> = mutableStateOf(false)
    @JvmField val w: Selection? = null
    @JvmField val b: androidx.compose.ui.text.input.OffsetMapping = androidx.compose.ui.text.input.OffsetMapping.Identity
    @JvmField val j: t_2? = null
    @JvmField val r: MutableState<Any?> = mutableStateOf(null)
    @JvmField val d: TextState? = null

    fun l(): Text? = null

    fun i(): Selection? = null

    fun m(): Selection = Selection(0L)

    class Selection(@JvmField val a: Long) {
        @JvmField val b: Long = a
    }

    class Text(@JvmField val c: CharSequence)

    class TextState {
        @JvmField val a = Transformed()

        fun d(): Layout? = null
    }

    class Transformed {
        @JvmField val a: Text? = null
    }

    class Layout {
        @JvmField val a = TextLayout()

        fun d(position: Long): Long = position
    }

    class TextLayout {
        @JvmField val b = Paragraphs()

        fun e(line: Int): Float = 0f

        fun f(line: Int): Float = 0f
    }

    class Paragraphs {
        fun d(offset: Int): Int = 0

        fun f(line: Int): Float = 0f

        fun b(line: Int): Float = 0f
    }
}

// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package f1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/** An icon (vector, description, modifier, tint); draws nothing. */
object k2_2 {
    @JvmStatic
    fun b(image: Any?, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    }
}

/** The colour scheme's local. */
object p0_2 {
    @JvmField val a = staticCompositionLocalOf { o0_2() }
}

/** A colour scheme: a the primary colour, s the icons' colour. */
class o0_2 {
    @JvmField val a: Long = 0L
    @JvmField val s: Long = 0L
}

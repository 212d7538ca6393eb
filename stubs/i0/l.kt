// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package i0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A box of the modifier alone; lays out nothing. */
object l {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
    }
}

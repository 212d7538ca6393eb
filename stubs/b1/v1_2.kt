// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package b1

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j1.composableAs
import j1.runComposable

object v1_2 {
    /** The magnifier's center for a handle at [offset]. */
    @JvmStatic
    fun r(manager: t1_2, size: Long, offset: Long): Long = 9205357640488583168L

    /** SelectionContainer(modifier, content): the content's text can be selected. */
    @JvmStatic
    fun c(modifier: Modifier?, content: Any, composer: Composer, changed: Int) = composer.runComposable {
        SelectionContainer(modifier ?: Modifier, composableAs(content))
    }
}

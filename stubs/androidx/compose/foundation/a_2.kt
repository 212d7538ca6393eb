// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** A background of a colour in a shape; adds nothing. */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier
}

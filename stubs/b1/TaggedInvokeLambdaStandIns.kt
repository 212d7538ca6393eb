// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package b1

import androidx.compose.ui.layout.LayoutCoordinates

/** A selectable: c() its layout coordinates. */
class r_2 {
    fun c(): LayoutCoordinates? = null
}

/** A selection registrar. */
class a2_2

/** b2_2.a: whether the registrar holds the selectable id (the tree's copy b1/b2_2.java stays out). */
object b2_2 {
    @JvmStatic
    fun a(registrar: a2_2, selectableId: Long): Boolean = false
}

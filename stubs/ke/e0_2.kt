// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package ke

object e0_2 {
    /** Builds a serial descriptor. */
    @JvmStatic
    fun b(serialName: String, kind: Any?, typeParameters: Array<bl.g_2>, builder: Any?): Any? = null
}

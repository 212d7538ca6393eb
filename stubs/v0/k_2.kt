// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package v0

object k_2 {
    @JvmStatic
    fun a(vararg args: Any?) {
    }
}

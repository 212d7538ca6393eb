// Stand-in for a library internal class (the composition-local keys) reached only by LazyValueProvider and merged lambda classes; the library itself never calls it here.
package x0

object f_2 {
    @JvmField
    val a: Any? = null

    @JvmField
    val b: Any? = null
}

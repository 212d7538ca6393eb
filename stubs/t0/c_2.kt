// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package t0

object c_2 {
    @JvmField
    val b: Any? = null
}

// Stand-in for a library internal class reached only by LazyValueProvider (merged lambda class); the library itself never calls it here.
package v1

object c_2 {
    @JvmField
    val a: Any? = null
}

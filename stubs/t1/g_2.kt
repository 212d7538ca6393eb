// Stand-in for a library internal class reached only by LazyValueProvider (merged lambda class); the library itself never calls it here.
package t1

object g_2 {
    @JvmField
    val a: Any? = null
}

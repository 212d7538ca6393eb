// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package ke

object g0_2 {
    @JvmStatic
    fun a(node: Any?): Any? = null
}

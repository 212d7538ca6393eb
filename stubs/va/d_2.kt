// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package va

class d_2 {
    companion object {
        @JvmStatic
        fun a(value: d_2): Any? = null
    }
}

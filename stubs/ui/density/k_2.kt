// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package ui.density

class k_2 {
    fun c(): Any? = null
}

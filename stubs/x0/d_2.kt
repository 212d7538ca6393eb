// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package x0

class d_2 {
    fun D(): Any? = null
}

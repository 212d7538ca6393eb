// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package xo

class a_2 {
    @JvmField
    var b: Any? = null
}

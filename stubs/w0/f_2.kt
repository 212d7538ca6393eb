// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package w0

class f_2 {
    @JvmField
    var o: Boolean = false
}

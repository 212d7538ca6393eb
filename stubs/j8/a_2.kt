// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package j8

class a_2 {
    @JvmField
    var b: Any? = null
}

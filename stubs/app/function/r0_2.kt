// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package app.function

class r0_2 {
    fun d(): Any? = null
}

// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package qj

object t_2 {
    @JvmStatic
    fun w(observers: Any?, action: Any?) {
    }
}

// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package t0

class g_2 {
    fun close() {
    }
}

// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package graphics

/** The current drawing context's size, layout direction and density, and the [result] made from them by [factory]. */
class ContextState(val factory: Factory) {
    var size: Long = 0L
    var direction: Int = 0
    var density: Float = 1f
    var result: Any? = null

    fun interface Factory {
        fun create(size: Long, direction: Int, density: Float): Any?
    }
}

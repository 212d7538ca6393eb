// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package j2

/** An image vector builder (name, sizes, viewport, tint, blend mode, auto-mirror, default flags): b() builds it. */
class e_2(
    @JvmField val name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    @JvmField val paths = ArrayList<List<Any>>()

    fun b(): Any = this

    companion object {
        /** Adds a path of the nodes with the fill. */
        @JvmStatic
        fun a(builder: e_2, nodes: List<Any>, fill: Any?) {
            builder.paths.add(nodes)
        }
    }
}

/** Path nodes: move to, line to, relative line to, close (k_2.c). */
class o_2(@JvmField val x: Float, @JvmField val y: Float)
class n_2(@JvmField val x: Float, @JvmField val y: Float)
class v_2(@JvmField val dx: Float, @JvmField val dy: Float)
object k_2 {
    @JvmField val c = Any()
}

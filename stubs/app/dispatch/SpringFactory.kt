// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.dispatch

object SpringFactory {
    fun spring(start: Float, velocity: Float, flags: Int): Any = floatArrayOf(start, velocity)
}

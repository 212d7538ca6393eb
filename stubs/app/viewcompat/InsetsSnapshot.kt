// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.viewcompat

class InsetsSnapshot(@JvmField val impl: Impl, private val top: Int) {
    class Impl(private val consumed: Boolean) {
        fun isConsumed(): Boolean = consumed
    }

    fun systemWindowTop(): Int = top
}

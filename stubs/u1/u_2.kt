// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package u1

import x.b0_2

/** A snapshot state observer: g its lock, i the scope map being recorded. */
class u_2 {
    @JvmField
    val g = Any()

    @JvmField
    var i: ScopeMap? = null

    /** Set while change notifications are being delivered (LazyFactory kind 21). */
    @JvmField
    var c: Boolean = false

    /** The scope maps: b the content array, d its size (LazyFactory kind 21). */
    @JvmField
    val f = ScopeMaps()

    /** Whether more changes were queued; none are here. */
    fun c(): Boolean = false

    class ScopeMaps {
        @JvmField
        var b: Array<Any?> = arrayOfNulls(0)

        @JvmField
        var d: Int = 0
    }

    class ScopeMap {
        @JvmField
        var b: Any? = null

        @JvmField
        var d: Int = 0

        @JvmField
        var c: b0_2? = null

        @JvmField
        val f = Reads()

        fun c(value: Any?, token: Int, scope: Any, reads: b0_2) {
        }
    }

    class Reads {
        fun m(scope: Any, reads: b0_2) {
        }
    }
}

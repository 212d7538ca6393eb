// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package v2

/** A node's draw scope: a() draws the content, b the canvas scope, Q converts dp to px. */
class j0_2 {
    @JvmField val b = CanvasScope()
    @JvmField val layoutDirection: Any? = null

    fun a() {
    }

    fun Q(value: Float): Float = value

    class CanvasScope {
        @JvmField val c = Size()
        @JvmField val b = Holder()
        @JvmField var e: d2.n0_2? = null
    }

    class Size {
        fun A(): Long = 0L
    }

    class Holder {
        @JvmField val c = Canvas()
    }

    class Canvas {
        fun c(start: Long, end: Long, paint: d2.n0_2) {
        }
    }
}

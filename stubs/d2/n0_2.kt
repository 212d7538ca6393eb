// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package d2

import android.graphics.Paint

/** A graphics paint: a the platform paint; the setters and getters the cursor drawing calls. */
class n0_2 {
    @JvmField val a = Paint()
    @JvmField var b: Int = 0
    @JvmField var d: Any? = null

    fun a(): Int = 0
    fun b(): Int = 0
    fun d(style: Int) {
        b = style
    }
    fun f(shader: Any?) {
        d = shader
    }
    fun g(filter: Int) {
    }
    fun i(cap: Int) {
    }
    fun j(join: Int) {
    }
    fun k(width: Float) {
        a.strokeWidth = width
    }
    fun l(style: Int) {
    }

    companion object {
        @JvmStatic
        fun g(): n0_2 = n0_2()
    }
}

// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package j1

import androidx.compose.runtime.ScopeUpdateScope

class f2_2

class i_2

class o_2

/** A remembered value holder: a the value. */
class y1_2 {
    @JvmField val a: Any? = null
}

object s_2 {
    @JvmStatic
    fun f(slots: f2_2, index: Int, value: Any?) {
    }
}

/** A remembered scope's onRemembered, as UiLambda kind 15 calls it. */
fun ScopeUpdateScope.d() {
}

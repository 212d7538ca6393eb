// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package f1

import kotlinx.coroutines.CoroutineScope

/** A sheet's state: c its anchored state (e: whether it accepts a value). */
class c6_2 {
    @JvmField val c = Anchors()

    class Anchors {
        @JvmField val e: (d6_2) -> Boolean = { true }
    }
}

enum class d6_2 { Hidden, Expanded, PartiallyExpanded }

/** The sheet's animation to a value. */
fun x3_2(state: c6_2, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {}

class m6_2

/** A holder of a value (a) and its observers (b), with a scope (c) to invalidate. */
class t1_2 {
    @JvmField var a: Any? = null
    @JvmField val b: Any? = null
    @JvmField val c: Scope? = null

    class Scope {
        @JvmField val a: Invalidator? = null
    }

    class Invalidator {
        fun s(scope: Scope, value: Any?) {
        }
    }
}

class m8_2

// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package com.google.android.gms.internal.ads

/** A composition's applier bookkeeping: f its node applier, e records a value. */
class k8_2 {
    @JvmField val f: Any? = null

    fun e(value: Any?) {
    }
}

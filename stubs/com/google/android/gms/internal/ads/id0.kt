// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package com.google.android.gms.internal.ads

/** A holder of an animation channel (g); h reads the next value, i takes it. */
class id0 {
    @JvmField var g: Any? = null

    fun i(value: Any?) {
    }

    companion object {
        @JvmStatic
        fun h(source: rk.e_2): Any? = null
    }
}

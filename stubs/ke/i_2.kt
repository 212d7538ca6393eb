// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package ke

object i_2 {
    /** A failed task. */
    @JvmStatic
    fun e(exception: Exception): se.k_2 = se.k_2().apply { setException(exception) }

    /** A finished task with [value]. */
    @JvmStatic
    fun f(value: Any?): se.k_2 = se.k_2().apply { setResult(value) }
}

// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package hh

import android.content.Context

/** The scanner client: a its context; b logs a scanner event. */
class c_2(context: Context, options: gh.a_2) {
    @JvmField val a: Context = context

    fun b(code: Int, elapsedRealtime: Long, currentTimeMillis: Long) {
        println("code scanner: event $code")
    }
}

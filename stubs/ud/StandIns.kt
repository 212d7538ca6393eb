// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package ud

import android.content.Context

/** The Play services API client: b runs a call and hands back its task (the scanner module is available). */
class g_2(context: Context, api: Any?, options: Any?, settings: Any?) {
    fun b(type: Int, call: af.h_2.Call): se.k_2 = ke.i_2.f(td.a_2(true, 0))

    companion object {
        @JvmField
        val k: Any? = null
    }
}

/** A module availability request: b the APIs asked for. */
class a_2(@JvmField val b: List<nd.j_2>) {
    companion object {
        @JvmStatic
        fun a(apis: List<nd.j_2>, urgent: Boolean): a_2 = a_2(apis)
    }
}

// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package af

/** A Play services API call under construction. */
class h_2 {
    @JvmField var f: Array<md.d_2>? = null
    @JvmField var c: Int = 0
    @JvmField var d: Boolean = false
    @JvmField var e: pn.h_2? = null

    fun a(): Call = Call(e)

    class Call(@JvmField val body: pn.h_2?)

    companion object {
        @JvmStatic
        fun b(): h_2 = h_2()
    }
}

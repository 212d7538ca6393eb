// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package nd

/** A Play services API. */
class j_2(@JvmField val name: String)

object b_2 {
    @JvmField
    val a: Any? = null
}

object e_2 {
    @JvmField
    val c: Any? = null
}

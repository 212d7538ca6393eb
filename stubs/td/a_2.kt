// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package td

/** A module availability answer. */
class a_2(@JvmField val available: Boolean, @JvmField val status: Int)

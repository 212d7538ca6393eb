// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package pn

/** The body of a module availability call. */
class h_2(client: ud.g_2, request: ud.a_2)

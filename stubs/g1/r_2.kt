// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package g1

import kotlinx.coroutines.CoroutineScope

/** A tooltip's show animation. */
fun r_2(state: f1.m8_2, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {}

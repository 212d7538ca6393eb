// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package k3

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** A font family resolver. */
class k_2 {
    fun a(request: b0_2): State<Any?> = mutableStateOf(null)
}

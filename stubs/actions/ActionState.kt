// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package actions

import androidx.compose.runtime.MutableState
import clients.Client

/** A held action: released through [listener] once [lazyFlag] reads false; [dirty] marks it for a redraw. */
class ActionState(val lazyFlag: MutableState<Any?>, val listener: Client?) {
    var dirty: Boolean = false
}

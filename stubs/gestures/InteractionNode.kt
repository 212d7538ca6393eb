// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package gestures

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** A node following an interaction source. */
class InteractionNode {
    class Source {
        val interactions: Flow<Any?> = emptyFlow()
    }

    val source = Source()
}

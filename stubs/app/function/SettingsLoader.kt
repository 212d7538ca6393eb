// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package app.function

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** A node with an interaction source (source.flow). */
class SettingsLoader {
    class Source {
        val flow: Flow<Any?> = emptyFlow()
    }

    val source = Source()
}

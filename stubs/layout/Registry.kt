// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package layout

import graphics.ContextState

/** Holds the [current] drawing context. */
object Registry {
    var current: ContextState = ContextState { _, _, _ -> null }
}

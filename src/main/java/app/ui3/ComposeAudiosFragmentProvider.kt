/*
 * Returns the wrapped fragment for every kind, so it can be passed where a no-argument function is
 * expected.
 */
package app.ui3

import ru.torsalia.garraro.ComposeAudiosFragment

class ComposeAudiosFragmentProvider(
    private val fragment: ComposeAudiosFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> fragment
            else -> fragment
        }
    }
}

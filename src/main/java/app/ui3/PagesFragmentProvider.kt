/*
 * Returns the wrapped pages fragment for any kind, so it can be passed where a no-argument
 * function is expected.
 */
package app.ui3

import ru.torsalia.garraro.PagesFragment

class PagesFragmentProvider(
    private val fragment: PagesFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0, 1 -> fragment
            else -> fragment
        }
    }
}

/*
 * Returns the wrapped HomeFragment when invoked, and every kind value returns that same fragment.
 */
package app.ui3

import ru.torsalia.garraro.HomeFragment

class HomeFragmentProvider(private val fragment: HomeFragment, private val kind: Int): () -> Any {
    override operator fun invoke(): Any = when {
        kind == 0 -> fragment
        kind == 1 -> fragment
        else -> fragment
    }
}

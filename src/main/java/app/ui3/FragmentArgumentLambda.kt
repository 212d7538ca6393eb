/*
 * Lazily supplies, per kind, either the catalog fragment's navigation URL argument or a view-model
 * factory built from the fragment's lazy content.
 */
package app.ui3

import app.viewmodel.ViewModelFactory
import ru.torsalia.garraro.AudioCatalogFragment

class FragmentArgumentLambda(
    private val fragment: AudioCatalogFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                val requireArguments = fragment.requireArguments()
                val string = requireArguments.getString("nav_url")
                // Throws if nav_url is missing. requireArguments also throws when the fragment has
                // no arguments at all.
                string!!
            }
            else -> {
                val value = fragment.lazyContent.value as String
                ViewModelFactory(value, 0)
            }
        }
    }
}

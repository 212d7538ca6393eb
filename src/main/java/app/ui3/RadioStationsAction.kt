/*
 * Kind 0 builds a ViewModelFactory for the fragment's country, and any other kind calls back
 * navigation on the hosting activity and returns Unit.
 */
package app.ui3

import app.viewmodel.ViewModelFactory
import ru.torsalia.garraro.RadioStationsFragment

class RadioStationsAction(private val fragment: RadioStationsFragment, private val kind: Int): () -> Any? {
    override operator fun invoke() = when (kind) {
        0 -> ViewModelFactory(fragment.country, 1)
        else -> fragment.requireActivity().onBackPressed()
    }
}

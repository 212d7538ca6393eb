/*
 * Resolves the lazy owner, which forces its initialization, and returns its default view-model
 * factory. If the owner provides none, it falls back to the fragment's own factory.
 */
package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import ru.torsalia.garraro.PagesFragment

class ViewModelFactoryLambda(
    private val fragment: PagesFragment,
    private val owner: Lazy<*>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val eagerOwner = owner.value as ViewModelStoreOwner
        val factoryOwner = eagerOwner as? HasDefaultViewModelProviderFactory
        factoryOwner?.defaultViewModelProviderFactory?.let {
            return it
        }
        return fragment.defaultViewModelProviderFactory
    }
}

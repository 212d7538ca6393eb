package app.dispatch2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The factory producer of a fragment's lazy view model: the owner's default factory, or the
 * fragment's own when the owner has none. The kind does not change the result.
 */
class ViewModelFactoryLambda(
    private val kind: Int,
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val eagerOwner = owner.value as ViewModelStoreOwner
        return (eagerOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

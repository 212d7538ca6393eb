/*
 * Supplies either the lazy owner's view-model store or its creation extras, depending on kind.
 */
package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(
    private val owner: Lazy<*>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            // Only the listed even kinds return the store. Every odd kind, and any kind above 28
            // such as 30, gets the creation extras.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                val eagerOwner = owner.value as ViewModelStoreOwner
                eagerOwner.viewModelStore
            }
            else -> {
                val eagerOwner = owner.value as ViewModelStoreOwner
                val factoryOwner = eagerOwner as? HasDefaultViewModelProviderFactory
                // An owner without default factories yields empty extras rather than null.
                factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}

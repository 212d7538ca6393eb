/*
 * Resolves a lazily held ViewModelStoreOwner for view-model producers. Even kinds from 0 to 14
 * return its viewModelStore. Every other kind returns its default creation extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda (
    val lazyViewModel: Lazy<*>,
    val kind: Int,
): Function0<Any?>{
    override fun invoke(): Any? {
        when(kind){

            0, 2, 4, 6, 8, 10, 12, 14 -> {
                // The lazy value is first read here, and the cast throws if it is not a
                // ViewModelStoreOwner.
                val vm = lazyViewModel.value as ViewModelStoreOwner
                return vm.viewModelStore
            }


            else -> {
                val vm = lazyViewModel.value as ViewModelStoreOwner

                if (vm is HasDefaultViewModelProviderFactory) {
                    return vm.defaultViewModelCreationExtras
                }
                return CreationExtras.Empty
            }
        }
    }
}

/*
 * Hosts a Compose tree that renders AudioCatalogContent with a NavViewModel and this fragment's
 * NavController. The view model comes from viewModels, with a factory produced by invoking
 * FragmentArgumentLambda(this, 1). lazyContent wraps FragmentArgumentLambda(this, 0) in a lazy
 * delegate, so that lambda runs only on first access.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.ui3.BaseCacheFragment
import app.ui3.FragmentArgumentLambda

import app.viewmodel.NavViewModel

class AudioCatalogFragment : BaseCacheFragment() {

    val lazyContent = lazy(FragmentArgumentLambda(this, 0))
    /**
     * The factory lambda runs only when the view model is first created; its result must be a
     * ViewModelProvider.Factory or the cast throws.
     */
    val catalogViewModel = viewModels<NavViewModel> { FragmentArgumentLambda(this, 1)() as ViewModelProvider.Factory }
    private val viewModel by catalogViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resolved before the view is built; findNavController throws IllegalStateException when
        // the fragment is not inside a navigation host.
        val navController = findNavController()
        return ComposeView(R()).apply {
            setViewCompositionStrategy(w2.d1.f)
            setContent {
                // viewModel is first read here during composition, which is when the delegate
                // creates it.
                AudioCatalogContent(viewModel, navController)
            }
        }
    }
}

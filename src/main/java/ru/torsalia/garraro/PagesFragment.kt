/*
 * Hosts the Pages Compose screen and passes it this fragment and three view models scoped to the
 * fragment.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui3.BaseFragment
import strategy.CompositionStrategy
import app.viewmodel.FilterViewModel
import app.viewmodel.FlagsViewModel
import app.viewmodel.FriendsViewModel

class PagesFragment : BaseFragment() {
    /**
     * NewInstanceFactory builds this one with a no-argument constructor; the other two use the
     * fragment's default factory.
     */
    val listViewModel by viewModels<FriendsViewModel> { ViewModelProvider.NewInstanceFactory() }
    val searchViewModel by viewModels<FlagsViewModel>()
    val catalogViewModel by viewModels<FilterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.FRAGMENT)
            setContent {
                // The argument order differs from the field order: catalog, then list, then search
                // view model.
                Pages(
                    this@PagesFragment,
                    catalogViewModel,
                    listViewModel,
                    searchViewModel
                )
            }
        }
    }
}

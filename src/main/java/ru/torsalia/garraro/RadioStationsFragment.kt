/*
 * Shows radio stations for a country passed in the fragment arguments, drawn with Compose from the
 * view model's view state together with the fragment's navigator.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import app.ui3.BaseFragment

import app.viewmodel.RadioStationsViewModel

class RadioStationsFragment : BaseFragment() {
    lateinit var country: String

    @JvmField
    val viewModel = viewModels<RadioStationsViewModel> {
        // The factory reads country, so viewModel.value must not be read before onCreate has set
        // it; the first read happens in onCreateView.
        viewModelFactory { initializer { RadioStationsViewModel(country) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RadioStations(
                    viewState = viewModel.value.viewState,
                    state = navigator
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing "country" argument throws.
        country = requireArguments().getString("country")!!
    }
}

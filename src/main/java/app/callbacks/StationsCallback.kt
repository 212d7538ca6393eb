package app.callbacks

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.radio3.RadioBrowserClient
import app.viewmodel.LoadRadioStations
import app.viewmodel.LoadState
import app.viewmodel.RadioStationsViewModel
import kotlinx.coroutines.launch

/**
 * Loads the country's stations from the server again (stations: the list the screen shows, which the
 * reload replaces through the stored list).
 */
class StationsCallback(private val viewModel: RadioStationsViewModel, private val stations: State<*>) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.loadState.value = LoadState.LOADING
        viewModel.viewModelScope.launch(viewModel.dispatcher, block = LoadRadioStations(RadioBrowserClient(), viewModel, null))
        return Unit
    }
}

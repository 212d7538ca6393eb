package app.callbacks

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.coroutines.SuspendTaskRunner
import app.viewmodel.RadioStationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the country's stations from the server again (stations: the list the screen shows, which the
 * reload replaces through the stored list).
 */
class StationsCallback(private val viewModel: RadioStationsViewModel, private val stations: State<*>) : () -> Any? {
    override fun invoke(): Any? {
        // SuspendTaskRunner kind 3: the load state, then LoadRadioStations on the model's dispatcher.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = SuspendTaskRunner(viewModel, null, 3) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}

package app.stations

import androidx.compose.runtime.State
import app.viewmodel.RadioStationsViewModel
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/**
 * A tap on a station of the list (stations) plays the list from that station; what
 * app.radio2.StateBoundLambda mode 0 does for the same view model and list.
 */
class StationClickLambda(private val viewModel: RadioStationsViewModel, private val stations: State<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(station: Any?): Any? {
        RadioStationsViewModel.playStation(stations.value as List<RadioStationEntity>, station as RadioStationEntity)
        return Unit
    }
}

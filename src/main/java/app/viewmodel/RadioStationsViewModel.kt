/*
 * Keeps radio-station screen state for one country: a selected index, a search query and a load
 * state sit beside the country's stored stations, which are read as a flow from the playlist DAO
 * and merged into one shared state. Saving replaces that country's stored list, and playback is
 * handed to the playback service.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.coroutines.SuspendTaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.RadioStationEntity
import ru.torsalia.garraro.service.PlaybackService

class RadioStationsViewModel(val country: String) : BaseViewModel() {

    val stationIndex = MutableStateFlow(0)
    val searchQueryState = MutableStateFlow("")
    val searchQuery = searchQueryState.asStateFlow()

    /** The state of the stations' load from the server. */
    val loadState = MutableStateFlow(LoadState.IDLE)

    private val stations = AppContext.database.getPlaylistDao().findStations(country)

    /**
     * Re-emits when the index, the stored stations or the query changes; Lazily starts on the
     * first collector and keeps running until viewModelScope ends.
     */
    val uiState = combine(
            combine(stationIndex, stations, ::Pair),
            searchQuery,
            ::Pair
    ).stateIn(viewModelScope, SharingStarted.Lazily, initialValue = emptyList<RadioStationEntity>())

    /** The screen's state, under the name the fragment reads. */
    val viewState get() = uiState

    /** Marks the station a favourite, or not any more; the stored list follows. */
    fun toggleFavorite(station: RadioStationEntity) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(dispatcher, block = SuspendTaskRunner(station, null, 6) as suspend CoroutineScope.() -> Unit)
    }

    fun saveStations(stations: List<RadioStationEntity>) {
        // Deleting first clears the country's old rows before the new list is written.
        AppContext.database.getPlaylistDao().delete(country)
        AppContext.database.getPlaylistDao().insert(stations)
    }

    companion object {

        fun playStation(stations: List<RadioStationEntity>, target: RadioStationEntity) {
            // indexOf yields -1 when target is absent, and that value is passed on as the start
            // position.
            PlaybackService.playSongs(
                    AppContext.context,
                    stations,
                    stations.indexOf(target)
            )
        }
    }
}

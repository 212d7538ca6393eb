package app.viewmodel

import app.radio3.RadioBrowserClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/**
 * Loads the stations of the view model's country from radio-browser and stores them in place of
 * the country's stored ones (favourites stay). The completion is not used.
 */
class LoadRadioStations(
    private val client: RadioBrowserClient,
    private val viewModel: RadioStationsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val stations = RadioBrowserClient.searchStations(client, viewModel.country)
            viewModel.saveStations(stations.map { RadioStationEntity.from(it) })
            viewModel.loadState.value = LoadState.SUCCESS
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.mutableError.postValue(e)
            viewModel.loadState.value = LoadState.ERROR
        }
    }
}

/*
 * showScreenWithBack collects the view model's flows into state, derives the station list, starts
 * the load and passes everything to StationsScreen. StationsScreen first picks between the search
 * toolbar and the plain toolbar, then between the loading indicator and the list. The stations are
 * derived state over uiState, so stationsOf runs again only when uiState's value changes.
 * searchVisible is the only local state; it is handed to both toolbars' lambdas and decides which
 * toolbar is shown.
 */
package app.util2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import app.callbacks.StationsCallback
import app.common.StatelessLambda
import app.components.LoadingViews
import app.components.StationsViews
import app.lambdas.StateAction
import app.references.ViewModelFunctionReference
import app.screens.SearchActionLambda
import app.stations.StationClickLambda
import app.stations.StationsViewModelLambda
import app.toolbar.Toolbars
import app.viewmodel.LoadState
import app.viewmodel.RadioStationsViewModel
import j1.runComposable
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/** The radio screens (compiled form). */
@OptIn(ExperimentalMaterial3Api::class)
object RadioScreens {

    /**
     * A country's stations (viewModel) under a top bar whose back arrow calls onBack, with their search;
     * the stations are loaded from the server when the screen opens.
     */
    @JvmStatic
    fun showScreenWithBack(viewModel: RadioStationsViewModel, onBack: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.runComposable {
            // Its nestedScrollConnection is attached to the Column in StationsScreen, so the top
            // bar follows the list's scrolling.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            val ui = viewModel.uiState.collectAsState()
            // The derived state reads ui.value, so it recomputes whenever uiState emits, while the
            // remember keeps the same derived object for as long as the State is the same.
            val stations = remember(ui) { derivedStateOf { stationsOf(ui.value) } }
            val query = viewModel.searchQuery.collectAsState()
            val loadState = viewModel.loadState.collectAsState()
            // This starts as false. StationsScreen compares it with true, so any value other than
            // Boolean true shows the plain toolbar.
            val searchVisible: MutableState<Any?> = remember { mutableStateOf(false) }
            // Because the effect is keyed on the view model, it runs once per view model and runs
            // again only when a different one is passed.
            LaunchedEffect(viewModel) { StationsCallback(viewModel, stations)() }
            Surface((modifier ?: Modifier).fillMaxSize()) {
                StationsScreen(scrollBehavior, viewModel, onBack, loadState.value == LoadState.LOADING, stations, searchVisible, query)
            }
        }

    /** The stations of the view model's state, in the chosen order (0: as stored, most voted first; 1: by name). */
    private fun stationsOf(state: Any?): List<RadioStationEntity> {
        // For example, state = Pair(Pair(1, listOf(b, a)), x) gives order 1 and the two stations.
        // Any state that is not a Pair whose first element is a Pair gives an empty list.
        val (order, stations) = ((state as? Pair<*, *>)?.first as? Pair<*, *>) ?: return emptyList()
        // The second element must be a List, or the cast throws ClassCastException. Elements that
        // are not RadioStationEntity are dropped.
        val list = (stations as List<*>).filterIsInstance<RadioStationEntity>()
        // Names are compared in lower case with null treated as "". sortedBy is stable, so equal
        // names keep their stored order, and any order other than 1 returns the list unchanged.
        return if (order == 1) list.sortedBy { it.name.orEmpty().lowercase() } else list
    }

    /**
     * The stations screen as SearchLambda kind 1 lays it out: the top bar (or the search field while
     * searchVisible), then the loading indicator or the stations list.
     */
    @Composable
    private fun StationsScreen(
        scrollBehavior: TopAppBarScrollBehavior,
        viewModel: RadioStationsViewModel,
        onBack: () -> Any?,
        loading: Boolean,
        stations: State<List<RadioStationEntity>>,
        searchVisible: MutableState<Any?>,
        query: State<String>,
    ) {
        // The composer is captured because Toolbars, LoadingViews and StationsViews are called in
        // compiled form, with an explicit composer argument.
        val composer = currentComposer
        Column(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection)) {
            // The search toolbar gets the query, a hint and the view model lambda of kind 1. The
            // plain toolbar gets the title, onBack and the lambda that holds searchVisible.
            if (searchVisible.value == true) {
                Toolbars.searchToolbar(
                    query.value, stringResource(R.string.search_stations), StationsViewModelLambda(viewModel, 1),
                    StatelessLambda(14), StateAction(searchVisible, 18), null, composer, 0, 0
                )
            } else {
                Toolbars.toolbar(
                    stringResource(R.string.stations), null, onBack, SearchActionLambda(searchVisible, 1), scrollBehavior,
                    false, 0, 0L, 0L, null, composer, 0, 0
                )
            }
            // Only the LOADING state hides the list. Every other state, including ERROR, shows the
            // list even when it is empty.
            if (loading) {
                LoadingViews.loadingIndicator(null, composer, 0)
            } else {
                // The favorite toggle is passed as a reference to
                // RadioStationsViewModel.toggleFavorite, described by its name and JVM signature.
                // A new StationsCallback over the same stations state is built for the list.
                StationsViews.stationsList(
                    null, stations.value, query.value,
                    ViewModelFunctionReference(
                        1, viewModel, RadioStationsViewModel::class.java, "toggleFavorite",
                        "toggleFavorite(Lru/torsalia/garraro/data/db/entity/RadioStationEntity;)V", 0, 28
                    ),
                    StationClickLambda(viewModel, stations), StationsViewModelLambda(viewModel, 0),
                    StationsCallback(viewModel, stations), composer, 0
                )
            }
        }
    }
}

/*
 * A track list for one navigation URL: raw tracks in queryState2 pass through the search, sort and
 * limit filters into results, and audioCount follows the same source.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.torsalia.garraro.data.db.entity.AudioEntity

class NavViewModel(val navUrl: String) : AudioViewModel() {
    val queryState2 = MutableStateFlow(listOf<AudioEntity>())
    /**
     * Each combine reruns when any input changes, and Eagerly keeps results current from
     * construction, starting empty.
     */
    val results = queryState2.combine(queryState, ::searchFilter)
        .combine(selected, ::sort)
        .combine(lastTap, ::limitFilter)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    val titleState = MutableStateFlow("")
    val title = titleState

    /** The number of the section's tracks; the list offers shuffle when there are any. */
    val audioCount = queryState2.map { it.size.toLong() }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)
}

package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.viewmodel.SearchAudiosCoroutine
import app.viewmodel.StateViewModel
import kotlinx.coroutines.launch
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Server search (audio.search for a query, optionally by artist only) through SearchAudiosCoroutine,
 * which puts its Result into [state]. A failed search gives an empty list.
 */
class SearchResultsViewModel : StateViewModel() {
    @Suppress("UNCHECKED_CAST")
    val result: LiveData<List<AudioEntity>> =
        state.map { (it as Result<List<AudioEntity>>).getOrDefault(emptyList()) }

    fun loadResults(query: String, performerOnly: Boolean) {
        viewModelScope.launch {
            SearchAudiosCoroutine(query, performerOnly, this@SearchResultsViewModel).run()
        }
    }
}

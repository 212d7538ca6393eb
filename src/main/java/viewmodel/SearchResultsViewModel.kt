package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.api.vk.model.Audio

/** Server search: audio.search for a query, optionally by artist only. A failed search gives an empty list. */
class SearchResultsViewModel : ViewModel() {
    private val mutableResult = MutableLiveData<List<Audio>>()
    val result: LiveData<List<Audio>> = mutableResult

    val error = MutableLiveData<Throwable?>()

    fun loadResults(query: String, performerOnly: Boolean) {
        viewModelScope.launch {
            try {
                mutableResult.value = withContext(Dispatchers.IO) {
                    AppServices.audioService.search(query, COUNT, if (performerOnly) 1 else 0)
                }
                error.value = null
            } catch (e: Exception) {
                error.value = e
                mutableResult.value = emptyList()
            }
        }
    }

    companion object {
        const val COUNT = 200
    }
}

package ru.torsalia.garraro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * The audios of one VK owner (a user, or a community with a negative id): VK keeps them as the
 * owner's playlist -1, read through execute.getPlaylist.
 */
class OwnerAudiosViewModel(val ownerId: Int) : ViewModel() {
    val audios = MutableStateFlow<List<AudioEntity>>(emptyList())
    val loading = MutableStateFlow(false)
    val error = MutableStateFlow<Throwable?>(null)

    fun load() {
        viewModelScope.launch {
            loading.value = true
            try {
                val page = withContext(Dispatchers.IO) {
                    AppServices.executesService.getPlaylist(ownerId, -1, "", 0, 0, 0, 500, "", 1)
                }
                audios.value = page.audios.orEmpty().map(AudioEntity::from)
                error.value = null
            } catch (e: Exception) {
                error.value = e
            } finally {
                loading.value = false
            }
        }
    }
}

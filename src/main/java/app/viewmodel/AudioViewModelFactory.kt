package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.torsalia.garraro.data.db.entity.AudioEntity

class AudioViewModelFactory(private val kind: Int, private val audio: AudioEntity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> AudioDetailViewModel(audio)
        else -> AudioDetailViewModel2(audio)
    } as T
}

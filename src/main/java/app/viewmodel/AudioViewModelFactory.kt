package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.torsalia.garraro.data.db.entity.AudioEntity

class AudioViewModelFactory(private val kind: Int, private val audio: AudioEntity?) : ViewModelProvider.Factory {
    /**
     * With no kind and no audio the factory makes a plain AudioViewModel (DefaultProvider kind 28).
     */
    constructor() : this(-1, null)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        -1 -> AudioViewModel()
        0 -> AudioDetailViewModel(audio!!)
        // The recommendations screen may open without a track, so audio may be null here.
        else -> AudioDetailViewModel2(audio)
    } as T
}

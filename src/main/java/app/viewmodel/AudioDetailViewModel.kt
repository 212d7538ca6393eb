package app.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torsalia.garraro.data.db.entity.AudioEntity

class AudioDetailViewModel(val audio: AudioEntity) : BaseViewModel() {
    val mutableStatus = MutableLiveData<UiStatus>()
    val status = mutableStatus

    /**
     * No replay buffer, so values emitted while nobody collects are dropped.
     */
    val mutableActions = MutableSharedFlow<Int>()
    val actions = mutableActions
}

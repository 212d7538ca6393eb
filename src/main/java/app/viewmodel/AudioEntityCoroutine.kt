package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Launches the work for [entity] in the scope of [viewModel] on the IO dispatcher.
 *
 * The [playNext] flag selects which variant of the job is started.
 */
class AudioEntityCoroutine(
    private val playNext: Boolean,
    private val viewModel: AudioEntityViewModel,
    private val entity: AudioEntity,
) {

    /**
     * playNext true maps to variant 1, false to variant 0. Both jobs run on IO and are cancelled
     * together with the view model's scope.
     */
    fun start() {
        if (playNext) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                DeleteAudioCoroutine(entity, 1).run()
            }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                DeleteAudioCoroutine(entity, 0).run()
            }
        }
    }
}

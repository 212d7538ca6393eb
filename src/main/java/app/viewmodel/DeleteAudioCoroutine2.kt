package app.viewmodel

import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import app.util2.AppServices
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Coroutine emitting audio events to [AudioViewModel.mutableEvents].
 *
 * Variant 0 deletes the audio and emits a [Snackbar] and an [AudioRemoved] event;
 * any other variant emits [ShowArtistsCard].
 */
class DeleteAudioCoroutine2(
    private val variant: Int,
    private val viewModel: AudioViewModel,
    private val audio: AudioEntity,
) {

    suspend fun run() {
        if (variant == 0) {
            // If the delete throws, neither event is emitted and the exception leaves run.
            AppServices.audios.delete(audio.id, audio.ownerId)
            val success = AppContext.instance.getString(R.string.delete_success)
            // The Snackbar is always emitted before AudioRemoved.
            viewModel.mutableEvents.emit(Snackbar(success))
            viewModel.mutableEvents.emit(AudioRemoved(audio))
        } else {
            viewModel.mutableEvents.emit(ShowArtistsCard(audio))
        }
    }
}

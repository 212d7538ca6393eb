package app.garraro.coroutines

import app.config.Settings
import app.util2.AppServices
import app.viewmodel.AddAudiosViewModel
import app.viewmodel.TabThreeState
import app.viewmodel.TabTwoState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/**
 * The playlist editor's server calls as coroutine blocks (CreatePlaylistClickListener): kind 3 creates a
 * playlist ([first] the description, [second] the title, [third] the view model; what
 * requestPlaylistCreation does), kind 4 removes tracks from one ([first] the playlist, [second] the view model,
 * [third] the tracks; what removeAudiosFromPlaylist does). The result goes to the view model's events
 * (TabTwoState with the new playlist's id, TabThreeState), a failure to its error.
 */
@Suppress("UNCHECKED_CAST")
class ResumeCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val viewModel = third as AddAudiosViewModel
            try {
                val playlist = AppServices.audios.createPlaylist(Settings.userId(), second as String, first as String)
                viewModel.audioEvents.emit(TabTwoState(playlist.id))
            } catch (e: Exception) {
                viewModel.mutableError.postValue(e)
            }
        } else {
            val entity = first as PlaylistEntity
            val viewModel = second as AddAudiosViewModel
            try {
                AppServices.audios.removeFromPlaylist(Settings.userId(), entity.id, viewModel.joinAudioIds(third as List<AudioEntity>))
                viewModel.audioEvents.emit(TabThreeState(entity.id))
            } catch (e: Exception) {
                viewModel.mutableError.postValue(e)
            }
        }
    }
}

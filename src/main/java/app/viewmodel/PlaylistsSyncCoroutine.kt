package app.viewmodel

import app.db.audio.PlaylistDao
import api.vk.util.VkApiClient
import kotlinx.coroutines.CoroutineScope
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import kotlin.coroutines.Continuation

/**
 * Reloads the owner's playlists from audio.getPlaylists (VkApiClient's paged generic call) into
 * the local table that [PlaylistsViewModel.playlists] follows, then fetches the profiles of their
 * owners. Runs on the view model's dispatcher, so the load state is posted.
 */
class PlaylistsSyncCoroutine(
    private val owner: PlaylistsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val playlists = VkApiClient.getPlaylists(owner.ownerId)
            val entities = ArrayList(playlists.map { PlaylistEntity.from(it) })
            // The stored list of this owner is replaced, so playlists deleted elsewhere go away.
            PlaylistDao(AppContext.database).insertPlaylists(owner.ownerId, entities)
            PlaylistsViewModel.loadOwners(owner, entities)
            owner.mutableLoading.postValue(UiStatus.SUCCESS)
        } catch (e: Exception) {
            e.printStackTrace()
            owner.mutableError.postValue(e)
            owner.mutableLoading.postValue(UiStatus.ERROR)
        }
    }
}

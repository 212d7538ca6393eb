/*
 * Refreshes a fragment's playlist from the remote API: fetches its audios, tags each with the
 * fragment's playlist and owner, runs the playlist's audio action, then stores them. Failures
 * other than cancellation are shown to the user; in every case the creator name is then set on
 * Main if the fragment is attached.
 */
package app.ui3

import androidx.lifecycle.lifecycleScope
import app.db.audio.GenDao
import app.db.audio.PlaylistAudioAction
import app.util2.CursorUtils
import api.vk.util.VkApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.PlaylistSongsFragment
import ru.torsalia.garraro.data.db.entity.AudioEntity
import x5.AudioUtils

class PlaylistSongsLoader(private val fragment: PlaylistSongsFragment) {
    suspend fun load() {
        try {
            try {
                val songs = VkApiClient.loadAlbumAudios(fragment.playlistId, fragment.ownerId)

                val entities = songs.map(AudioEntity::from)
                // Tags are set before insertion so the stored rows carry this playlist and owner.
                entities.forEach {
                    it.playlistId = fragment.playlistId
                    it.userLibraryId = fragment.ownerId
                }
                // runs the playlist's audio action in a write transaction
                CursorUtils.runInTransaction(
                    (AppContext.database.userDao as GenDao).db,
                    false,
                    true,
                    PlaylistAudioAction(fragment.ownerId, fragment.playlistId, 2)
                )

                AppContext.database.userDao.insertAudios(entities)

            } catch (e: CancellationException) {
                // CancellationException is an Exception, so it is rethrown first to keep coroutine
                // cancellation from being swallowed below.
                throw e
            } catch (e: Exception) {
                AudioUtils.showError(fragment.requireContext(), e)
            }

        } finally {
            if (fragment.isAttached()) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.setCreatorName()
                }
            }
        }
    }
}

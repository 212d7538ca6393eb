package app.ui3

import android.widget.Toast
import app.util.AudioUtils
import library.AudioLibrary
import app.viewmodel.showBitrate
import audiocache.AudioCacheHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Background work of the track overflow menu, run on Dispatchers.IO: kind 1 adds the track to the
 * user's audios, kind 0 deletes it and removes its row, a null kind reads the bitrate (index is
 * the row) and shows it with a Download action (showBitrate). Results and errors are shown on the main thread.
 */
fun AudioMenuAction(
    entity: AudioEntity,
    fragment: AudioListFragment,
    index: Int?,
    kind: Int?,
): suspend CoroutineScope.() -> Unit = {
    try {
        when (kind) {
            1 -> {
                AudioLibrary.addToLibrary(entity)
                withContext(Dispatchers.Main) {
                    Toast.makeText(fragment.requireContext(), R.string.audio_added, Toast.LENGTH_SHORT).show()
                }
            }

            0 -> {
                AudioLibrary.removeFromLibrary(entity)
                withContext(Dispatchers.Main) {
                    val adapter = fragment.adapter
                    if (adapter != null && adapter.items.remove(entity)) {
                        adapter.notifyDataSetChanged()
                    }
                    Toast.makeText(fragment.requireContext(), R.string.audio_deleted, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                val bitrate = AudioCacheHelper.getBitrate(entity)
                withContext(Dispatchers.Main) {
                    fragment.showBitrate(index ?: 0, entity, bitrate)
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            if (fragment.isAdded) AudioUtils.showError(fragment.requireContext(), e)
        }
    }
}

/*
 * Adds a set of audios to a numbered playlist for the current user, then emits a TabOneState for
 * that number on the view model's event stream. The same file also gives the audio list fragment a
 * snackbar that shows a track's bitrate and estimated size, with a download action.
 */
package app.viewmodel

import android.text.format.Formatter
import app.util2.AppServices
import app.config.Settings
import app.ui3.AudioClickListener
import app.ui3.AudioListFragment
import app.view.AudioUtils
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

internal class AddToPlaylistTask(
    private val owner: AddAudiosViewModel,
    private val items: List<AudioItem>,
    private val number: Int
) {
    suspend fun run() {
        try {
            AppServices.audios.addToPlaylist(
                Settings.getUserId2(), number,
                owner.joinAudioIds(items)
            )
            owner.audioEvents.emit(TabOneState(number))
        } catch (e: Exception) {
            // postValue is used, so the error can be stored from a background thread; no event is
            // emitted on failure.
            owner.mutableError.postValue(e)
        }
    }
}

fun AudioListFragment.showBitrate(
    position: Int,
    item: AudioEntity,
    bitrate: Int
) {
    val extra = requireContext().getString(R.string.bitrate_per_sec, bitrate / 1000)
    // Bits per second times duration, divided by 8, gives bytes: 320000 at 180 gives 7200000.
    val size = Formatter.formatFileSize((requireContext()), bitrate.toLong() * item.duration / 8)
    AudioUtils.makeSnackbar(requireView(), "$extra | $size").apply {
        setAction(
            context.getText(R.string.item_download),
            AudioClickListener(this@showBitrate, position, item)
        )
    }
}

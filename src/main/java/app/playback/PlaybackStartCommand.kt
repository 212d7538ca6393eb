/*
 * Callback that, given a connected controller, registers the song list in ObjectRegistry under
 * "songs" and sends the PLAY_SONGS custom command with window index, shuffle and repeat settings
 * as extras.
 */
package app.playback

import androidx.core.os.bundleOf
import androidx.media3.session.MediaController
import app.config.ObjectRegistry

class PlaybackStartCommand(
    val windowIndex: Int,
    val shuffleEnabled: Boolean,
    val repeatMode: Int,
    val songs: List<Song>
) : (MediaController) -> Unit {

  override fun invoke(controller: MediaController) {
    val startExtras = bundleOf(
        "windowIndex" to windowIndex,
        "shuffle_mode" to shuffleEnabled,
        "repeat_mode" to repeatMode
    )

    ObjectRegistry.register(songs, "songs")

    controller.sendCustomCommand(CustomCommands.PLAY_SONGS, startExtras)
  }
}

package app.playback

import android.os.Bundle
import androidx.media3.session.SessionCommand

/**
 * Custom session commands between the app's controllers and the playback service.
 */
object CustomCommands {
    /**
     * Replaces the queue with the list registered under "songs"; extras: windowIndex,
     * shuffle_mode, repeat_mode.
     */
    val PLAY_SONGS = SessionCommand("ru.torsalia.garraro.PLAY_SONGS", Bundle.EMPTY)
}

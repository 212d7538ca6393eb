package playback

import android.content.SharedPreferences
import app.config.Settings
import ru.torsalia.garraro.service.PlaybackService

/**
 * Follows the broadcast setting while the service runs: switching it on publishes the current
 * track as the status, switching it off clears the status.
 */
class PreferenceListener(private val service: PlaybackService) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "audio_broadcast") {
            service.cacheCurrent(Settings.audioBroadcast)
        }
    }
}

package prefs

import app.config.Settings

/** The player screen's settings: the app's Settings under the names it reads. */
object AppSettings {
    /** Publish the playing track as the account's status ("audio_broadcast"). */
    var broadcastStatus: Boolean
        get() = Settings.audioBroadcast
        set(value) {
            Settings.audioBroadcast = value
        }

    val userId: Int get() = Settings.userId
}

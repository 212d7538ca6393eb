package settings

import app.config.Settings

/** The settings the list fragments read. */
object AppSettings {
    @JvmStatic
    fun userId(): Int = Settings.userId

    /** The chosen download folder; empty when none was chosen. */
    @JvmStatic
    fun downloadPath(): String? = Settings.musicDownloadUri
}

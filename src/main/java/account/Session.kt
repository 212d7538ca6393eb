package account

import app.config.Settings

/** The signed-in account: [current] answers its user id from the settings. */
object Session {
    @JvmField
    val current = Settings
}

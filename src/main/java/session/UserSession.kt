package session

import app.config.Settings

/**
 * The signed-in account as the Compose screens read it.
 */
object UserSession {
    /** The stored user id; -1 when nobody is signed in. */
    val userId: Int get() = Settings.userId
}

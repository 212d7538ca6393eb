/*
 * Serializable route carrying the anonymous token, login and sid strings.
 */
package app.auth

import kotlinx.serialization.Serializable as g_2

@g_2
data class PasswordScreen(
    val anonymousToken: String,
    val login: String,
    val sid: String,
) : Routes()

/*
 * Route carrying five strings for a one-time-code screen, marked serializable.
 */
package app.auth

import kotlinx.serialization.Serializable as g_2

@g_2
data class OtpCodeScreen(
    val anonymousToken: String,
    val verificationMethod: String,
    val sid: String,
    val login: String,
    val info: String,
) : Routes()

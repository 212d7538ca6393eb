/*
 * Immutable state carrying token, verification method, sid, login and phone.
 */
package app.viewmodel

data class CodeCredentials(
    val anonymousToken: String,
    val verificationMethod: String,
    val sid: String,
    val login: String,
    val phone: String,
) : BaseState()

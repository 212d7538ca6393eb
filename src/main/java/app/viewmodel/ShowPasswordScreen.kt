/*
 * Settings holder value carrying an anonymous token, a login and a sid.
 */
package app.viewmodel

data class ShowPasswordScreen(val anonymousToken: String, val login: String, val sid: String) : AbstractSettingsHolder()

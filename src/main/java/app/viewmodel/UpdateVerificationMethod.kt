/*
 * Settings holder value pairing a verification method with its info string.
 */
package app.viewmodel

data class UpdateVerificationMethod(val method: String, val info: String) : AbstractSettingsHolder()

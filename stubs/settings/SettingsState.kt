// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package settings

/** A snapshot of a setting's switch state and name. */
class SettingsState(val enabled: Boolean, val name: String?)

// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package settings

/** A setting's switch state and name. */
class SettingsHolder(val enabled: Boolean, val name: String?)

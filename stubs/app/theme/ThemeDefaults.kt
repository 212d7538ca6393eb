// Stand-in for a shrunk library defaults object (DefaultProvider kind 2); only referenced.
package app.theme

object ThemeDefaults

// Stand-in for a shrunk library holder of provided defaults (DefaultProvider kind 0); only constructed.
package app.util

class ProvidedDefaults

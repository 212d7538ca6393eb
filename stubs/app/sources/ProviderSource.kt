// Stand-in for the shrunk type of DefaultProvider's secondary constructor argument (ignored there).
package app.sources

class ProviderSource

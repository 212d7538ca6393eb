// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package clients

/** A client that holds resources until [release]. */
interface Client {
    fun release()
}

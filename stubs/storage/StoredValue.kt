// Stand-in for the stored value that BarsCollectorJob loads in its second kind.
package storage

class StoredValue(val loader: Loader) {
    fun interface Loader {
        suspend fun load(): Any?
    }
}

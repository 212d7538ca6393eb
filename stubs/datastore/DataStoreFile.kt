// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package datastore

import java.io.File

/** The file of a data store, made by [producer]; every active store's path is kept in [activePaths]. */
class DataStoreFile(val producer: () -> File) {
    companion object {
        val lock = Any()
        val activePaths: MutableSet<String> = LinkedHashSet()
    }
}

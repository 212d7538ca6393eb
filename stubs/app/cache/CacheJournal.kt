// Stand-in for a library internal reached only by kinds of the merged class app.coroutines.SuspendTaskRunner that nothing in the build constructs; the library itself never calls it here.
package app.cache

import okio.BufferedSink

class CacheJournal {
    var initialized = false
    var closed = false
    var trimFailed = false
    var rebuildFailed = false
    var operationCount = 0
    var journalWriter: BufferedSink? = null

    fun trimToSize() {
    }

    fun rebuildJournal() {
    }
}

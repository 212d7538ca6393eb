// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package watch

import kotlinx.coroutines.flow.FlowCollector

/** Receives the watcher's transformed values. */
class WatcherCollector(val watcher: SnapshotWatcher) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}

// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.snapshot

/** The set of snapshot ids a new snapshot treats as invalid. */
class InvalidSet

/** A mutable snapshot: its id, invalid set and read and write observers. */
class MutableSnapshot(
    val id: Int,
    val invalid: InvalidSet,
    val readObserver: (Any?) -> Any?,
    val writeObserver: (Any?) -> Any?,
)

/** The global snapshot id counter and its lock. */
object Snapshots {
    @JvmField
    val lock = Any()

    @JvmField
    var nextId = 1
}

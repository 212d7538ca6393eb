// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.snapshot

object SnapshotGlobals {
    @JvmField val lock = Any()
    @JvmField var writeObservers: Any? = emptyList<Any?>()
}

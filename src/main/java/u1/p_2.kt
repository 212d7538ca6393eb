package u1

/** Compose's SnapshotStateList. */
typealias p_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>

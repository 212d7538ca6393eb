package snapshots

/** Compose's SnapshotStateList. */
typealias ObservableList = androidx.compose.runtime.snapshots.SnapshotStateList<*>

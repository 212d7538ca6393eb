package app.util.flow

/**
 * Compose's SnapshotStateMap (mutableStateMapOf), among the other snapshot classes of this package.
 */
typealias SingleLiveEvent<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>

package app.util.flow

/** A mutable map, as the merged lambda classes name the caches they keep per key. */
typealias s_2<K, V> = MutableMap<K, V>

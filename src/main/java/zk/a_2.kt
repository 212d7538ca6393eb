package zk

/** kotlinx-serialization's KSerializer. */
typealias a_2<T> = kotlinx.serialization.KSerializer<T>

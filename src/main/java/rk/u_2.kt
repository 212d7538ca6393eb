package rk

/** kotlinx.coroutines' SendChannel. */
typealias u_2<E> = kotlinx.coroutines.channels.SendChannel<E>

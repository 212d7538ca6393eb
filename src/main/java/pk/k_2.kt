package pk

/** kotlinx.coroutines' CancellableContinuation. */
typealias k_2<T> = kotlinx.coroutines.CancellableContinuation<T>

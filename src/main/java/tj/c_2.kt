package tj

/** Kotlin's Continuation under its shrunk name. */
typealias c_2<T> = kotlin.coroutines.Continuation<T>

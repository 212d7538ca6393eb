package app.util2

/**
 * kotlin.LazyKt under its short name: c(initializer) is lazy(initializer).
 */
object na_2 {
    @JvmStatic
    fun <T> c(initializer: () -> T): Lazy<T> = lazy(initializer)
}

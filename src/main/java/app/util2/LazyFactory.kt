package app.util2

import core.LazyValue

/** Kotlin's lazy { } under the name the Java holders call. */
object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = LazyValue(initializer)
}

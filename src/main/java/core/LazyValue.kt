package core

/** Kotlin's Lazy, under the name the Java holders declare their fields with. */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

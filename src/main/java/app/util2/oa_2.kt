package app.util2

/** Kotlin's result helpers under their shrunk name (ResultKt). */
object oa_2 {
    /** createFailure: a failed Result holding [exception], boxed. */
    @JvmStatic
    fun b(exception: Throwable): Any = Result.failure<Any?>(exception)

    /** throwOnFailure: rethrows the exception of a failed Result handed to a suspend body. */
    @JvmStatic
    fun c(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}

package app.util2

import core.LazyValue
import okio.buffer

/** Kotlin's lazy { } and okio's buffer under the names the Java holders and merged lambdas call. */
object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = LazyValue(initializer)

    @JvmStatic
    fun buffer(sink: okio.Sink): okio.BufferedSink = sink.buffer()
}

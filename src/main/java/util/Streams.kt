/*
 * Offers okio's buffer extensions to Java callers as static calls, wrapping sinks and sources in
 * buffered ones.
 */
package util

import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer

object Streams {
    @JvmStatic
    fun bufferSink(sink: Sink): BufferedSink = sink.buffer()

    @JvmStatic
    fun bufferSource(source: Source): BufferedSource = source.buffer()
}

package net

import okhttp3.internal.http.RealResponseBody
import okio.BufferedSource

typealias SourceResponseContent = RealResponseBody

/** A response body read from [source]; the kind argument is not used. */
fun SourceResponseContent(contentType: String?, contentLength: Long, source: BufferedSource, kind: Int): RealResponseBody =
    RealResponseBody(contentType, contentLength, source)

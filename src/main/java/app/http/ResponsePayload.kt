package app.http

import java.io.Closeable
import okhttp3.ResponseBody

/** The body of an HTTP response as a converter reads it: its text, once; closing closes the body. */
class ResponsePayload(private val body: ResponseBody) : Closeable {
    fun text(): String = body.string()

    override fun close() = body.close()
}

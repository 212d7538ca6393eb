// Stand-in for OkHttp's internal ExchangeCodec (HTTP/1 or HTTP/2 wire format): only the members called.
package http

import conn.HttpConnection
import okhttp3.Request
import okhttp3.Response
import okio.Sink
import okio.Source
import java.io.IOException

class StreamCodec(private val connection: HttpConnection) {
    fun connection(): HttpConnection = connection
    /**
     * Throws IOException here, unlike OkHttp's codec, which writes the request headers to the
     * connection.
     */
    fun writeRequestHeaders(request: Request): Unit = throw IOException("no codec")
    fun flushRequest(): Unit = throw IOException("no codec")
    fun finishRequest(): Unit = throw IOException("no codec")
    fun createRequestBody(request: Request, contentLength: Long): Sink = throw IOException("no codec")
    fun reportedContentLength(response: Response): Long = -1L
    fun openResponseBodySource(response: Response): Source = throw IOException("no codec")
}

// Stand-in for OkHttp's internal request-body sink of an exchange: writes through unchanged.
package conn

import okio.ForwardingSink
import okio.Sink

class CountingSink(val exchange: HttpExchange, delegate: Sink, val contentLength: Long) : ForwardingSink(delegate)

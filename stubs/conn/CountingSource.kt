// Stand-in for OkHttp's internal response-body source of an exchange: reads through unchanged.
package conn

import okio.ForwardingSource
import okio.Source

class CountingSource(val exchange: HttpExchange, delegate: Source, val contentLength: Long) : ForwardingSource(delegate)

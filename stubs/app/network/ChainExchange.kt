// Stand-in: an interceptor chain's exchange is OkHttp-internal, so none is reachable here.
package app.network

import conn.HttpExchange
import okhttp3.Interceptor

internal val Interceptor.Chain.exchange: HttpExchange? get() = null

// Stand-in for OkHttp's internal RealCall: only the member the call-server step calls.
package conn

import java.io.IOException

class HttpCall {
    fun messageDone(exchange: HttpExchange, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? = e
}

// Stand-in for OkHttp's internal RealConnection: only the members the call-server step reads.
package conn

import okhttp3.Handshake

class HttpConnection {
    var multiplexer: Any? = null
    var handshake: Handshake? = null
    var noNewExchanges: Boolean = false
        private set

    fun noNewExchanges() {
        noNewExchanges = true
    }
}

// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.net

import java.io.IOException

/** An HTTP call. */
interface HttpCall

/** The cancellable call behind an HttpCall. */
open class RealHttpCall : HttpCall {
    var canceled = false

    fun cancel() {
        canceled = true
    }
}

/** An HTTP response. */
interface HttpResponse

/** Receives a call's response or failure. */
interface Callback {
    fun onResponse(call: HttpCall, response: HttpResponse)
    fun onFailure(call: HttpCall, e: IOException)
}

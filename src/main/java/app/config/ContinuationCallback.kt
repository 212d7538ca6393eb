/*
 * Turns callback-style HTTP completions into results for a suspended coroutine by calling
 * resumeWith on continuation with a success or a failure. The methods a and q receive the c_2 call
 * type and depend on mode; d and f receive the j_2 call type. With mode 1, only a non-null body
 * from a response that passes the check is delivered; any other mode delivers the whole response
 * object.
 */
package app.config

import hl.j0_2
import hl.j_2
import java.io.IOException
import pj.g_2
import pk.l
import pn.c_2
import pn.f_2
import pn.p_2
import pn.q0_2
import pn.t_2

class ContinuationCallback(val continuation: pk.k_2<Any?>, val mode: Int) : hl.k_2, f_2<Any?> {
    override fun a(call: c_2<Any?>, response: q0_2<Any?>) {
        when (mode) {
            1 -> {
                // In mode 1, response.a.g() decides the outcome. A null body b fails with a g_2
                // error that names the invoked class and method, taken from the t_2 entry in the
                // call's M().g map.
                if (response.a.g()) {
                    val body = response.b
                    if (body == null) {
                        val invocation =
                            call.M().g as Map<*, *>
                        val service = invocation[t_2::class.java]
                            ?.let(t_2::class.java::cast)!!
                        val cls = service.a
                        val method = service.c
                        val e = g_2(
                            "Response from ${cls.name}.${method.name} was null but response body type was declared as non-null"
                        )
                        continuation.resumeWith(Result.failure(e))
                    } else {
                        continuation.resumeWith(Result.success(body))
                    }
                } else {
                    // If the check fails, p_2 wraps the whole response as the failure.
                    val e = p_2(response)
                    continuation.resumeWith(Result.failure(e))
                }
            }
            else -> continuation.resumeWith(Result.success(response))
        }
    }

    override fun d(call: j_2, response: j0_2) {
        continuation.resumeWith(Result.success(response))
    }

    override fun f(call: j_2, e: IOException) {
        // When pk.k_2.h reads as an l for this continuation, the method returns without resuming,
        // so the IOException is not delivered in that state.
        if (pk.k_2.h.get(continuation) is l) return
        continuation.resumeWith(Result.failure(e))
    }

    override fun q(call: c_2<Any?>, e: Throwable) {
        when (mode) {
            1 -> continuation.resumeWith(Result.failure(e))
            else -> continuation.resumeWith(Result.failure(e))
        }
    }
}

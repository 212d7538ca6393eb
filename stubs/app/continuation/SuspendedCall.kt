// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.continuation

import java.util.concurrent.CancellationException

interface SuspendedCall {
    fun cancel(cause: CancellationException)
    fun resumeWith(value: Any?)
}

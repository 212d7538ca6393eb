// Stand-in for a library internal that app.ui.wrappers.ArgLambda (a merged multi-purpose lambda) calls; only the members it uses.
package app.work

import kotlin.coroutines.Continuation

/** Continuations waiting for a value, guarded by lock. */
class WaiterList {
    val lock = Any()
    val waiters = ArrayList<Continuation<*>>()
}

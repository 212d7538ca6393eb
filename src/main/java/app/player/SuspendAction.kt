// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.player

import app.ui3.ResultCollector
import j1.i
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A two-argument suspend block whose kind picks the body: 0 scrolls the pager scrollState to
 * the index from listState, and any other value collects a flow into a ResultCollector.
 */
class SuspendAction(
    val scrollState: m0.c_2,
    val listState: j1.e1_2,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 until the body passes its suspend point, 1 afterwards; resuming with any other value
     * throws.
     */
    var label: Int = 0

    /**
     * Any non-zero kind is rebuilt as 1, which the else branches handle identically; the value
     * argument is ignored and both state fields are shared with the copy.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> return SuspendAction(scrollState, listState, completion as Continuation<Any?>, 0)
            else -> return SuspendAction(scrollState, listState, completion as Continuation<Any?>, 1)
        }
    }

    /**
     * Each call creates a fresh copy and runs it, so label starts at 0 for that run; both branches
     * are identical.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        val l = kind
        val y = o as CoroutineScope
        val c = o1 as Continuation<Any?>
        when (l) {
            0 -> return (create(y, c) as SuspendAction).invokeSuspend(Result.success(Unit))
            else -> return (create(y, c) as SuspendAction).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ke.oa_2.c(o)
                        // The target page index is read from listState.i() once, before scrolling.
                        val idx = listState.i()
                        label = 1
                        // label is set to 1 before the call so a resumption lands in the branch
                        // below; if the scroll finishes without suspending, Unit is returned at
                        // once.
                        if (suspend { scrollState.scrollToPage(idx) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        ke.oa_2.c(o)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ke.oa_2.c(o)
                        // snapshotFlow emits currentPage whenever the snapshot state it reads
                        // changes, and ResultCollector is built with 6 and listState to receive
                        // those values.
                        val flow = androidx.compose.runtime.snapshotFlow { scrollState.currentPage }
                        val collector = ResultCollector(6, listState)
                        label = 1
                        // Collection runs inside this coroutine; branch 1 runs only when it
                        // resumes after suspending here.
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        ke.oa_2.c(o)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}

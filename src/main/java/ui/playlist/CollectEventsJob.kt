/*
 * Coroutine body that passes a PlayerEventCollector, built from its own fields, to eventFlow.c.
 * create copies every field into a new instance bound to the given completion, and invoke runs
 * invokeSuspend on that copy. invokeSuspend branches on label: 0 starts collection and 1 is the
 * path taken after eventFlow.c returned suspended.
 */
package ui.playlist

import android.content.Context
import app.util.p6
import j1.z0_2
import app.util2.oa_2
import pk.y_2
import sk.g0_2

class CollectEventsJob(
    val eventFlow: g0_2<*>,
    val context: Context,
    val snackbarHost: p6,
    val onResult: (Any?) -> Unit,
    val errorText: z0_2,
    val hasError: z0_2,
    val isDeleting: z0_2,
    val isDownloading: z0_2,
    val undoVisible: z0_2,
    val isLoading: z0_2,
    completion: tj.c_2<Any?>?
) : vj.i_2(2, completion), Function2<y_2, tj.c_2<Any?>, Any?> {
    /**
     * 0 before collection starts and 1 once eventFlow.c has been called; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: tj.c_2<*>): tj.c_2<Unit> {
        return CollectEventsJob(
            eventFlow,
            context,
            snackbarHost,
            onResult,
            errorText,
            hasError,
            isDeleting,
            isDownloading,
            undoVisible,
            isLoading,
            completion as tj.c_2<Any?>
        )
    }

    /**
     * Works on a fresh copy from create rather than on this instance, and returns
     * COROUTINE_SUSPENDED whatever that copy's invokeSuspend returned.
     */
    override fun invoke(scope: y_2, completion: tj.c_2<Any?>): Any? {
        (create(scope, completion) as CollectEventsJob).invokeSuspend(Unit)
        return uj.a_2.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = uj.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                oa_2.c(result)
                val collector = PlayerEventCollector(
                    context,
                    snackbarHost,
                    onResult,
                    errorText,
                    hasError,
                    isDeleting,
                    isDownloading,
                    undoVisible,
                    isLoading
                )
                // label is set before c is called, so a later resume takes branch 1 instead of
                // building a second collector.
                this.label = 1
                if (eventFlow.c(collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                oa_2.c(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Collecting the flow never completes normally
        throw b3.e_2()
    }
}

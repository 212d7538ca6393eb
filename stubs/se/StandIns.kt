// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package se

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/** The main thread's executor. */
object i_2 {
    @JvmField
    val a: ra.b_2 = ra.b_2 { command -> Handler(Looper.getMainLooper()).post(command) }
}

/**
 * A task: complete once it holds a result or an exception; b queues what runs when it completes
 * (n runs the queue once it has).
 */
class k_2 {
    @JvmField val b = Queue(this)
    @Volatile var complete = false
    @JvmField var result: Any? = null
    @JvmField var exception: Exception? = null

    fun setResult(value: Any?) {
        result = value
        complete = true
        n()
    }

    fun setException(e: Exception) {
        exception = e
        complete = true
        n()
    }

    fun n() {
        if (complete) b.flush()
    }

    fun b(executor: ra.b_2, listener: OnSuccessListener<Any?>): k_2 {
        b.j { if (exception == null) executor.execute { listener.onSuccess(result) } }
        return this
    }

    fun h(listener: OnFailureListener): k_2 {
        b.j { exception?.let { e -> i_2.a.execute { listener.onFailure(e) } } }
        return this
    }

    class Queue(private val task: k_2) {
        private val listeners = ArrayList<(k_2) -> Unit>()

        @Synchronized
        fun j(listener: (k_2) -> Unit) {
            listeners.add(listener)
            if (task.complete) flush()
        }

        @Synchronized
        fun flush() {
            val run = listeners.toList()
            listeners.clear()
            run.forEach { it(task) }
        }
    }
}

/** Runs [continuation] on a completed task and completes [task] with the task it gives. */
class j_2(val executor: ra.b_2, val continuation: jb.p_2, val task: k_2, val kind: Int) : (k_2) -> Unit {
    override fun invoke(source: k_2) {
        executor.execute {
            val next = continuation.then(source)
            next.b.j { done -> if (done.exception != null) task.setException(done.exception!!) else task.setResult(done.result) }
        }
    }
}

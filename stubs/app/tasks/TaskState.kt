// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.tasks

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** A settable task: pending until completeWith or created failed. */
class TaskState private constructor(private var error: Exception?, private var done: Boolean) : Task<Any?>() {
    @JvmField var canceled = false
    private var value: Any? = null

    fun completeWith(result: Any?) {
        value = result
        done = true
    }

    fun addListener(listener: Any?) {}

    override fun isComplete() = done
    override fun isSuccessful() = done && error == null && !canceled
    override fun isCanceled() = canceled
    /**
     * Unfinished, this returns null; Play services throws IllegalStateException.
     */
    override fun getResult(): Any? = error?.let { throw com.google.android.gms.tasks.RuntimeExecutionException(it) } ?: value
    override fun <X : Throwable?> getResult(type: Class<X>): Any? = getResult()
    override fun getException(): Exception? = error
    /**
     * Listeners are dropped and never run here, unlike Play services, which calls them on
     * completion.
     */
    override fun addOnSuccessListener(listener: OnSuccessListener<in Any?>): Task<Any?> = this
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in Any?>): Task<Any?> = this
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in Any?>): Task<Any?> = this
    override fun addOnFailureListener(listener: OnFailureListener): Task<Any?> = this
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<Any?> = this
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<Any?> = this

    companion object {
        fun pending() = TaskState(null, false)
        fun failed(exception: Exception) = TaskState(exception, true)
    }
}

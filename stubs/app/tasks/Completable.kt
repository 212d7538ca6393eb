// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.tasks

import com.google.android.gms.tasks.Task

interface Completable {
    fun applyAppSetIdFailureWorkaround(task: Task<*>): Any?
}

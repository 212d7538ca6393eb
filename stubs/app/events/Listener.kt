// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.events

import com.google.android.gms.tasks.Task

interface Listener {
    fun onComplete(task: Task<*>)
}

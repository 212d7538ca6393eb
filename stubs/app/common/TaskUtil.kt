// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.common

import app.tasks.TaskState

object TaskUtil {
    fun forException(exception: Exception): TaskState = TaskState.failed(exception)
}

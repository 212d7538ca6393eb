// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.tasks

class CompletionSource(val token: CancelSource.CancelToken) {
    @JvmField val task: TaskState = TaskState.pending()
}

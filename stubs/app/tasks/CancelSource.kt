// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.tasks

class CancelSource {
    @JvmField val token = CancelToken()

    class CancelToken {
        @JvmField val task: Any = TaskState.pending()
    }
}

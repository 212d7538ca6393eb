// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.scheduler

class TaskScheduler {
    fun newQueue(): Any = Any()

    companion object {
        @JvmField val INSTANCE = TaskScheduler()
    }
}

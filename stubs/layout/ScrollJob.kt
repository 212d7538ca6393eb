// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package layout

/** A scroll animation: its running [job], [state], node [chain] and [owner]. */
class ScrollJob(private val ownerValue: Any?, val state: JobState, val chain: Chain) {
    var job: Any? = null
    private var active = false

    fun owner(): Any? = ownerValue

    fun isActive(): Boolean = active

    class Chain(val head: Any?)

    companion object {
        fun restart(job: ScrollJob, immediate: Boolean, flags: Int) {
            job.active = true
        }

        fun begin(job: ScrollJob, immediate: Boolean, flags: Int) {
            job.active = true
        }
    }
}

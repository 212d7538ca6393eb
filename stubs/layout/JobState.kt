// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package layout

/** A scroll job's state: its [host]'s visibility, a [queued] video and whether it has [settled]. */
class JobState(val host: Host, val queued: VideoQueuedState?) {
    var settled: Boolean = false

    class Host {
        var visible: Boolean = false
    }
}

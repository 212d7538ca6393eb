// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package layout

/** A queued video, [pending] until shown. */
class VideoQueuedState {
    var pending: Boolean = false
}

// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package gestures

import kotlinx.coroutines.channels.Channel

/** A node refreshed a frame after each update. */
class FrameUpdateNode {
    var updates: Channel<Any?>? = null
    var handle: Any? = null
}

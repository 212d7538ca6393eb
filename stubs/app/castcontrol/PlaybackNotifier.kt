// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.castcontrol

import java.util.concurrent.CopyOnWriteArrayList

class PlaybackNotifier {
    @JvmField val legacyListeners: List<Any?> = ArrayList()
    @JvmField val callbacks: Any = CopyOnWriteArrayList<Any?>()
}

// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.popup

import app.unit.IntBounds
import app.unit.LayoutDir

interface Observer {
    fun measureOffset(anchorBounds: IntBounds, windowSize: Long, layoutDirection: LayoutDir, popupContentSize: Long): Long
}

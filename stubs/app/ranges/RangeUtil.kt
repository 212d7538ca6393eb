// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.ranges

import app.intrange.IntSpan

object RangeUtil {
    fun until(from: Int, to: Int): IntSpan = IntSpan(from, to - 1)
}

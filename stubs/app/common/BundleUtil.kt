// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.common

import android.os.Bundle

object BundleUtil {
    /** The map stored under [key] as a nested bundle of ints; empty when there is none. */
    fun readMap(bundle: Bundle, key: String): Map<String, Int> {
        val map = bundle.getBundle(key) ?: return emptyMap()
        return map.keySet().associateWith { map.getInt(it) }
    }
}

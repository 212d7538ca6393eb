// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.common

import android.os.Bundle

object BundleUtil {
    fun readMap(bundle: Bundle, key: String): Map<String, Int> = emptyMap()
}

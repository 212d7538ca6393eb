// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package r9

import android.content.Context

/** Open-helper settings: b context, c name, d callback, e no-backup, f allow data loss, h write-ahead logging. */
class g_2(
    @JvmField val b: Context,
    @JvmField val c: String?,
    @JvmField val d: Any?,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
    @JvmField val h: Boolean,
)

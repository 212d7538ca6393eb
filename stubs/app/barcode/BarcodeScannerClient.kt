// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.barcode

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

class BarcodeScannerClient(@JvmField val context: Context) {
    fun logEvent(code: Int, elapsedRealtime: Long, currentTimeMillis: Long) {}

    companion object {
        @JvmField val lock = Any()
        @JvmField val pendingScan = AtomicReference<Any?>()
        @JvmField var downloadRequested = false
    }
}

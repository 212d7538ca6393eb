// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.core

import android.content.Context

class BillingConnection(@JvmField val context: Context) {
    @JvmField var overrideService: Any? = null
    fun logBillingError(reason: Int, operation: Int, result: Any?) {}
}

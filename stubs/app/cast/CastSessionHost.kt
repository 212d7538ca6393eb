// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.cast

import com.google.android.gms.tasks.Task

class CastSessionHost {
    companion object {
        fun finishRequest(host: CastSessionHost, name: String, task: Task<*>) {}
    }
}

// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.appset

import com.google.android.gms.tasks.Task

interface AppSetClient {
    fun fetchAppSetId(): Task<*>
}

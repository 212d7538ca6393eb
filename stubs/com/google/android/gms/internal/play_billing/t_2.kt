// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package com.google.android.gms.internal.play_billing

import android.util.Log

object t_2 {
    @JvmStatic fun h(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}

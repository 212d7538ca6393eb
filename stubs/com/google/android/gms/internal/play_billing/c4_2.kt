// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package com.google.android.gms.internal.play_billing

interface c4_2 {
    fun a(code: Int)
}

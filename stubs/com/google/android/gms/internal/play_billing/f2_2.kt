// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package com.google.android.gms.internal.play_billing

object f2_2 {
    @JvmStatic fun D(sb: StringBuilder, a: String, b: String): String = sb.append(a).append(b).toString()
    @JvmStatic fun y(iterator: Iterator<*>): Throwable = IllegalStateException(iterator.next().toString())
}

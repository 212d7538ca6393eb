// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package com.google.android.gms.internal.ads

class u7_2(val scanner: Any?, val elapsedRealtime: Long, val currentTimeMillis: Long)

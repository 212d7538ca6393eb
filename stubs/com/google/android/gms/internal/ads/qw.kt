// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package com.google.android.gms.internal.ads

class qw {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Long = 0
    @JvmField var d: java.util.concurrent.ConcurrentLinkedQueue<Any?>? = null
}

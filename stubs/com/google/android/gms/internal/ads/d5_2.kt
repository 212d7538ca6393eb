// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package com.google.android.gms.internal.ads

/** A backend's answer: its status, redirect and next-request delay. */
class d5_2(@JvmField val code: Int, @JvmField val redirect: java.net.URL?, @JvmField val nextRequestMillis: Long)

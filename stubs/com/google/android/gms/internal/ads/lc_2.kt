// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package com.google.android.gms.internal.ads

import android.os.IBinder
import android.os.Parcel

open class lc_2(@JvmField val c: IBinder) {
    fun G5(): Parcel = Parcel.obtain()
}

// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package com.google.android.gms.internal.play_billing

import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.internal.ads.lc_2

class e_2(c: IBinder) : lc_2(c)

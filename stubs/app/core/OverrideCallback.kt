// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.core

import android.os.Binder
import com.google.android.gms.internal.play_billing.c4_2

class OverrideCallback(val callback: c4_2) : Binder()

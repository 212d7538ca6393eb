// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.ads

import android.os.Bundle

class AdRequestData {
    @JvmField val testDevices = HashSet<String>()
    @JvmField val networkExtras = Bundle()
}

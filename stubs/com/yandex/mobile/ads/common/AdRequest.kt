// Stand-in for the Yandex mobile ads SDK's requests and errors (the SDK is not served): no ad network is asked. Each
// load is written down in AdRequests.asked and answered "no fill", unless a test's own call put its format in
// AdRequests.served, which lets the next load of that format succeed.
package com.yandex.mobile.ads.common

import java.util.Collections

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

class AdRequestError(val code: Int, val description: String) {
    companion object {
        const val NO_FILL = 4
    }
}

/** What the app asked of the ad network ("format:ad unit id", in order), and the formats a test lets it serve. */
object AdRequests {
    @JvmField
    val asked: MutableList<String> = Collections.synchronizedList(ArrayList())

    @JvmField
    val served: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Notes a load; true when a test let this format be served once. */
    fun load(format: String, adUnitId: String?): Boolean {
        asked.add("$format:$adUnitId")
        return served.remove(format)
    }

    val noFill: AdRequestError get() = AdRequestError(AdRequestError.NO_FILL, "Ad request completed successfully, but there are no ads available.")
}

// Stand-in for the Yandex mobile ads SDK's banner (the SDK is not served): a plain empty view; its load is answered
// as AdRequests (common) says.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.AdRequests

interface BannerAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(adRequestError: AdRequestError)
    fun onLeftApplication()
    fun onReturnedToApplication()
}

class BannerAdView(context: Context) : FrameLayout(context) {
    private var adUnitId: String? = null
    private var listener: BannerAdEventListener? = null

    fun setAdUnitId(id: String?) {
        adUnitId = id
    }

    fun setBannerAdEventListener(listener: BannerAdEventListener?) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) {
        val served = AdRequests.load("banner", adUnitId)
        post { if (served) listener?.onAdLoaded() else listener?.onAdFailedToLoad(AdRequests.noFill) }
    }
}

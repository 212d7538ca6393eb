// Stand-in for the Yandex mobile ads SDK's full-screen ad (the SDK is not served): shows nothing; its load is
// answered as AdRequests (common) says, and show() of a loaded ad reports it shown and dismissed.
package com.yandex.mobile.ads.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.AdRequests

interface InterstitialAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(adRequestError: AdRequestError)
    fun onAdShown()
    fun onAdDismissed()
    fun onLeftApplication()
    fun onReturnedToApplication()
}

class InterstitialAd(context: Context) {
    private var adUnitId: String? = null
    private var listener: InterstitialAdEventListener? = null
    private var loaded = false

    fun setAdUnitId(id: String?) {
        adUnitId = id
    }

    fun setInterstitialAdEventListener(listener: InterstitialAdEventListener?) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) {
        loaded = AdRequests.load("interstitial", adUnitId)
        Handler(Looper.getMainLooper()).post { if (loaded) listener?.onAdLoaded() else listener?.onAdFailedToLoad(AdRequests.noFill) }
    }

    fun show() {
        if (!loaded) return
        loaded = false
        listener?.onAdShown()
        listener?.onAdDismissed()
    }
}

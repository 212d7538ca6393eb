// Stand-in for the Yandex mobile ads SDK's rewarded video (the SDK is not served): shows nothing and grants no
// reward, unless a test's own call let its load succeed (AdRequests.served); then show() reports the reward.
package com.yandex.mobile.ads.rewarded

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.AdRequests

class Reward(val amount: Int, val type: String)

interface RewardedAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(adRequestError: AdRequestError)
    fun onAdShown()
    fun onAdDismissed()
    fun onRewarded(reward: Reward)
    fun onLeftApplication()
    fun onReturnedToApplication()
}

class RewardedAd(context: Context) {
    private var adUnitId: String? = null
    private var listener: RewardedAdEventListener? = null
    private var loaded = false

    fun setAdUnitId(id: String?) {
        adUnitId = id
    }

    fun setRewardedAdEventListener(listener: RewardedAdEventListener?) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) {
        loaded = AdRequests.load("rewarded", adUnitId)
        Handler(Looper.getMainLooper()).post { if (loaded) listener?.onAdLoaded() else listener?.onAdFailedToLoad(AdRequests.noFill) }
    }

    fun show() {
        if (!loaded) return
        loaded = false
        listener?.onAdShown()
        listener?.onRewarded(Reward(1, "ads_off"))
        listener?.onAdDismissed()
    }
}

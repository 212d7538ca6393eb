/*
 * Reacts to interstitial ad events for the InterstitialAd given at construction, showing it as
 * soon as it finishes loading; every other event, including a load failure, is ignored.
 */
package ru.torsalia.garraro.ads;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

class AdsManager$Yandex$2 implements InterstitialAdEventListener {
    public AdsManager$Yandex$2(InterstitialAd i) {
        interstitialAd = i;
    }

    public final InterstitialAd interstitialAd;

    @Override
    public void onAdLoaded() {
        // No separate show call is needed, because the ad appears right after loading.
        interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {}

    @Override
    public void onAdShown() {}

    @Override
    public void onAdDismissed() {}

    @Override
    public void onLeftApplication() {}

    @Override
    public void onReturnedToApplication() {}
}

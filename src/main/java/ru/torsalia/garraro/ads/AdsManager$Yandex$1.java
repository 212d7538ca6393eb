/*
 * Reacts to banner ad events for the BannerAdView given at construction: a successful load makes
 * that view visible, and every other event is ignored.
 */
package ru.torsalia.garraro.ads;

import android.view.View;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;

class AdsManager$Yandex$1 implements BannerAdEventListener {
    public final BannerAdView adView;

    public AdsManager$Yandex$1(BannerAdView bannerAdView) {
        adView = bannerAdView;
    }

    @Override
    public void onAdLoaded() {
        // Only a successful load changes visibility, so after a failed load the view stays as it
        // was.
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(final AdRequestError adRequestError) {
    }

    @Override
    public void onLeftApplication() {

    }

    @Override
    public void onReturnedToApplication() {

    }
}

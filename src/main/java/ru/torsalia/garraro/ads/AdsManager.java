package ru.torsalia.garraro.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.concurrent.TimeUnit;

import app.config.RemoteConfig;
import app.config.Settings;
import app.multi.ConnectionRegistry;
import premium.PremiumManager;

/**
 * Whether ads are shown, and the Yandex ad slots. Ads are on unless they were bought
 * (is_purchased), premium (a published story) is on, or a rewarded video was watched less than
 * REWARD_PERIOD ago (last_seen_ads). The ad unit ids are the remote config's yandex_ads; a slot
 * without one asks for nothing.
 */
public final class AdsManager {

    public static final long REWARD_PERIOD = TimeUnit.DAYS.toMillis(1);

    private AdsManager() {
    }

    public static boolean adsOn() {
        Settings settings = Settings.INSTANCE;
        if (!settings.getAds() || settings.getPurchased() || PremiumManager.INSTANCE.premiumEnabled()) {
            return false;
        }
        return System.currentTimeMillis() - settings.getLastSeenAds() >= REWARD_PERIOD;
    }

    /** The config's ad unit ids; null while no config is stored. */
    public static ConnectionRegistry units() {
        RemoteConfig config;
        try {
            config = Settings.INSTANCE.getUpdatesConfig();
        } catch (RuntimeException e) {
            return null;
        }
        return config == null ? null : config.getYandexAds();
    }

    public static final class Yandex {

        private Yandex() {
        }

        /** A banner in the container, made visible once one loads (AdsManager$Yandex$1). */
        public static void showBanner(Context context, ViewGroup container) {
            ConnectionRegistry units = units();
            if (units == null || TextUtils.isEmpty(units.getBanner())) return;
            BannerAdView view = new BannerAdView(context);
            view.setVisibility(View.GONE);
            view.setAdUnitId(units.getBanner());
            view.setBannerAdEventListener(new AdsManager$Yandex$1(view));
            container.addView(view);
            view.loadAd(new AdRequest.Builder().build());
        }

        /** A full-screen ad of that unit, shown as soon as it loads (AdsManager$Yandex$2). */
        public static void showInterstitial(Context context, String adUnitId) {
            if (TextUtils.isEmpty(adUnitId)) return;
            InterstitialAd ad = new InterstitialAd(context);
            ad.setAdUnitId(adUnitId);
            ad.setInterstitialAdEventListener(new AdsManager$Yandex$2(ad));
            ad.loadAd(new AdRequest.Builder().build());
        }

        /** The rewarded video, shown once it loads; onRewarded runs when the video grants its reward. */
        public static void showRewarded(Activity activity, Runnable onRewarded) {
            ConnectionRegistry units = units();
            if (units == null || TextUtils.isEmpty(units.getReward())) return;
            RewardedAd ad = new RewardedAd(activity);
            ad.setAdUnitId(units.getReward());
            ad.setRewardedAdEventListener(new RewardedAdEventListener() {
                @Override public void onAdLoaded() { ad.show(); }
                @Override public void onAdFailedToLoad(AdRequestError error) { }
                @Override public void onAdShown() { }
                @Override public void onAdDismissed() { }
                @Override public void onRewarded(Reward reward) { onRewarded.run(); }
                @Override public void onLeftApplication() { }
                @Override public void onReturnedToApplication() { }
            });
            ad.loadAd(new AdRequest.Builder().build());
        }
    }
}

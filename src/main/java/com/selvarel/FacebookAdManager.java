/*
 * Process-wide entry point that routes a placement config to a banner, interstitial or native
 * loader and keeps one holder per ad ID for each format. Each show method reuses the stored holder
 * while it still reports a cached ad and otherwise replaces it with a fresh one. All holders
 * receive the application context captured when the instance was first created. Each request is
 * logged to AnalyticsManager after the holder has been invoked.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FacebookAdManager {
    /**
     * Created on the first getInstance call and kept for the life of the process. The context
     * passed to later calls is ignored.
     */
    private static FacebookAdManager instance;

    /**
     * Keyed by ad ID. A stored holder is replaced as soon as it no longer reports a cached ad.
     */
    private Map<String, BannerAdHolder> bannerAds = new HashMap<>();
    private Map<String, NativeAdManager> nativeAds = new HashMap<>();
    private Map<String, InterstitialAdHolder> interstitialAds = new HashMap<>();
    private Context appContext;

    public static FacebookAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new FacebookAdManager(context);
        }
        return instance;
    }

    private FacebookAdManager(Context context) {
        // Keeping the application context rather than the caller's avoids holding an Activity in
        // this long-lived singleton.
        this.appContext = context.getApplicationContext();
    }

    private void showNativeAd(String adID, ViewGroup adContainer,
                              SimpleAdListener listener, boolean autoShow, SimpleAdListener defaultAdListener, boolean preload) {
        Log.d("FacebookAd", "showNativeAd");
        // A native holder is reused only if its ad is loaded. Otherwise a new NativeAdManager
        // takes the ID's slot and the old one is dropped.
        NativeAdManager holder = nativeAds.containsKey(adID) ? nativeAds.get(adID) : null;
        if (holder == null || !holder.isAdLoaded()) {
            holder = new NativeAdManager();
            nativeAds.put(adID, holder);
        }
        holder.loadNativeAd(appContext, adID, adContainer, listener, autoShow, defaultAdListener, preload);
        AnalyticsManager.getInstance(appContext).logEvent("FacebookAd" + "showNativeAd", adID);
    }

    private void showBanner(String bannerAdId, ViewGroup adContainer, String adSize,
                            SimpleAdListener listener, boolean autoShow, SimpleAdListener defaultAdListener, boolean preload) {
        Log.d("FacebookAd", "showBanner");
        BannerAdHolder holder = bannerAds.containsKey(bannerAdId) ?
                bannerAds.get(bannerAdId) : null;
        // Same reuse rule as for native ads, but BannerAdHolder.isCached also requires the view to
        // be unattached, so a banner on screen leads to a new holder.
        if (holder == null || !holder.isCached()) {
            holder = new BannerAdHolder();
            bannerAds.put(bannerAdId, holder);
        }
        holder.showBanner(appContext, bannerAdId, adContainer, adSize,
                listener, autoShow, defaultAdListener, preload);
        AnalyticsManager.getInstance(appContext).logEvent("FacebookAd" + "showBanner", bannerAdId);
    }

    private void showInterstitialAd(String interId, SimpleAdListener listener, boolean autoShow,
                                    SimpleAdListener defaultAdListener, boolean preload) {
        Log.d("FacebookAd", "showInterstitialAd");
        InterstitialAdHolder holder = interstitialAds.containsKey(interId) ?
                interstitialAds.get(interId) : null;

        // A holder whose interstitial is not loaded yet is also replaced, so a second request made
        // during a load starts another load.
        if (holder == null || !holder.isCached()) {
            holder = new InterstitialAdHolder();
            interstitialAds.put(interId, holder);
        }
        holder.showInterstitialAd(appContext, interId, listener, autoShow, defaultAdListener, preload);
        AnalyticsManager.getInstance(appContext).logEvent("FacebookAd" + "showInterstitialAd", interId);
    }

    private boolean isBannerCached(String bannerId) {
        if (bannerId == null)
            return false;
        if (bannerAds == null)
            return false;
        if (!bannerAds.containsKey(bannerId))
            return false;
        return bannerAds.get(bannerId) != null && bannerAds.get(bannerId).isCached();
    }

    private boolean isNativeCached(String nativeId) {
        if (nativeId == null)
            return false;
        if (nativeAds == null)
            return false;
        if (!nativeAds.containsKey(nativeId))
            return false;
        return nativeAds.get(nativeId) != null && nativeAds.get(nativeId).isAdLoaded();
    }

    /**
     * adRequest must be non-null for types 1 to 3, since its listener is read, and for types 1 and
     * 3 its container too. isEnabled becomes autoShow. For example, type 2 with enabled true and
     * preload false loads or reuses an interstitial and shows it once it is ready.
     */
    public void showAd(AdPlacementConfig adConfig, AdRequest adRequest, SimpleAdListener defaultAdListener, boolean preload) {
        Log.d("FacebookAd", "showAd");
        if (adConfig != null) {
            // 1 = banner, 2 = interstitial, 3 = native
            switch (adConfig.getAdType()) {
                case 1:
                    showBanner(adConfig.getAdId(), adRequest.getContainer(), adConfig.getSize(),
                            adRequest.getListener(), adConfig.isEnabled(), defaultAdListener, preload);
                    break;
                case 2:
                    showInterstitialAd(adConfig.getAdId(), adRequest.getListener(), adConfig.isEnabled(), defaultAdListener, preload);
                    break;
                case 3:
                    showNativeAd(adConfig.getAdId(), adRequest.getContainer(), adRequest.getListener(),
                            adConfig.isEnabled(), defaultAdListener, preload);
                    break;
            }
        }
    }

    /**
     * The three maps are checked in the order banner, native, interstitial, and the first hit
     * returns true, so an ID stored under two formats is reported as cached if either has a ready
     * ad.
     */
    public boolean isAdCached(String adID) {
        return isBannerCached(adID) || isNativeCached(adID) || isInterstitialCached(adID);
    }

    /**
     * A null ID or an ID that was never requested counts as not cached.
     */
    public boolean isInterstitialCached(String interId) {
        if (interId == null)
            return false;
        if (interstitialAds == null)
            return false;
        if (!interstitialAds.containsKey(interId))
            return false;
        return interstitialAds.get(interId) != null && interstitialAds.get(interId).isCached();
    }
}

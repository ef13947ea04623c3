/*
 * Keeps one Facebook InterstitialAd for an ad ID. showInterstitialAd either reuses a loaded ad,
 * reporting onCachedAdLoaded and showing it at once unless preload is set or autoShow is off, or
 * creates and loads a new one whose FacebookInterstitialListener receives preload and autoShow.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

public class InterstitialAdHolder {
    InterstitialAd interstitialAd;
    static final String TAG = InterstitialAdHolder.class.getSimpleName();

    public void showInterstitialAd(Context context, String adID,
                                   SimpleAdListener listener, boolean autoShow, SimpleAdListener defaultAdListener, boolean preload) {
        Log.d(TAG, "showInterstitialAd");
        if (isCached()) {
            Log.d(TAG, "cached");
            AnalyticsManager.getInstance(context).logEvent(TAG + "showInterstitialAdLoaded", adID);
            if (defaultAdListener != null)
                defaultAdListener.onCachedAdLoaded(interstitialAd);
            else if (listener != null) {
                listener.onCachedAdLoaded(interstitialAd);
            }
            // Swapping the listener routes later events of the reused ad to the current caller's
            // listeners instead of the ones given at load time.
            interstitialAd.setAdListener(new InterstitialListener(InterstitialAdHolder.this, context, adID, defaultAdListener, listener));
            if (!preload && autoShow)
                interstitialAd.show();
        } else {
            // Assigning the field drops any earlier ad object. isCached reads this field, so it
            // becomes true only once the new ad has finished loading.
            interstitialAd = new InterstitialAd(context, adID);
            interstitialAd.setAdListener(new FacebookInterstitialListener(InterstitialAdHolder.this, context, adID, defaultAdListener, listener, preload, autoShow));
            interstitialAd.loadAd();
            AnalyticsManager.getInstance(context).logEvent(TAG + "showInterstitialAd", adID);
        }
    }

    public boolean isCached() {
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }
}

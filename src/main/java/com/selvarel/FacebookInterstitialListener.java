package com.selvarel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;

/**
 * Listener for a fresh interstitial load. It carries preload and autoShow so that the show
 * decision is made when the ad arrives; the load goes to defaultListener when set, otherwise to
 * listener. The other events are InterstitialListener's.
 */
class FacebookInterstitialListener extends InterstitialListener {
    final boolean preload;
    final boolean autoShow;

    FacebookInterstitialListener(InterstitialAdHolder holder, Context context, String adID, SimpleAdListener defaultListener, SimpleAdListener listener, boolean preload, boolean autoShow) {
        super(holder, context, adID, defaultListener, listener);
        this.preload = preload;
        this.autoShow = autoShow;
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        if (holder.interstitialAd != null) {
            Log.d(InterstitialAdHolder.TAG, "inter adLoaded");
            AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdLoaded", adID);
            if (defaultListener != null)
                defaultListener.onAdLoaded(holder.interstitialAd);
            else if (listener != null) {
                listener.onAdLoaded(holder.interstitialAd);
            }
            if (!preload && autoShow && holder.interstitialAd.isAdLoaded())
                holder.interstitialAd.show();
        }
    }
}

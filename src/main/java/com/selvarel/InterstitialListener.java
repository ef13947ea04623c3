/*
 * Forwards the events of a reused interstitial to SimpleAdListener callbacks and AnalyticsManager,
 * passing holder.interstitialAd rather than the event's Ad to the callbacks.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener on a reused interstitial. The load event only logs. Other events go to defaultListener when
 * set, otherwise to listener.
 */
class InterstitialListener implements InterstitialAdListener {
    final InterstitialAdHolder holder;
    final Context context;
    final String adID;
    final SimpleAdListener defaultListener;
    final SimpleAdListener listener;

    InterstitialListener(InterstitialAdHolder holder, Context context, String adID, SimpleAdListener defaultListener, SimpleAdListener listener) {
        this.holder = holder;
        this.context = context;
        this.adID = adID;
        this.defaultListener = defaultListener;
        this.listener = listener;
    }

    @Override
    public void onAdClicked(final Ad ad) {
        // The click and open handlers forward nothing when holder.interstitialAd is null. The
        // dismissal and error handlers have no such guard.
        if (holder.interstitialAd != null) {
            Log.d(InterstitialAdHolder.TAG, "inter adClicked");
            AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdClicked", adID);
            if (defaultListener != null)
                defaultListener.onAdClicked(holder.interstitialAd);
            else if (listener != null) {
                listener.onAdClicked(holder.interstitialAd);
            }
        }
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        Log.d(InterstitialAdHolder.TAG, "inter adLoaded");
    }

    /**
     * The SDK's code and message are passed on unchanged and are also logged together with the ad
     * ID.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        Log.e(InterstitialAdHolder.TAG, "inter error: " + adID + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdFailed", adID + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        if (defaultListener != null)
            defaultListener.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        else if (listener != null) {
            listener.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /**
     * The close callback fires before the analytics event is logged. The holder keeps the shown
     * ad, so whether it counts as cached afterwards depends on the SDK's isAdLoaded.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d(InterstitialAdHolder.TAG, "inter adDismiss");
        if (defaultListener != null)
            defaultListener.onAdClosed(holder.interstitialAd);
        else if (listener != null) {
            listener.onAdClosed(holder.interstitialAd);
        }
        AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdClose", adID);
    }

    /**
     * The open event is logged to analytics even when holder.interstitialAd is null; only the
     * forwarding is guarded.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d(InterstitialAdHolder.TAG, "inter adDislay");
        AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdOpened", adID);
        if (holder.interstitialAd != null) {
            if (defaultListener != null)
                defaultListener.onAdOpened(holder.interstitialAd);
            else if (listener != null) {
                listener.onAdOpened(holder.interstitialAd);
            }
        }
    }

    /**
     * Impressions are neither logged nor forwarded.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

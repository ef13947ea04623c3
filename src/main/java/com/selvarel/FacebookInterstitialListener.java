package com.selvarel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for a fresh interstitial load. It carries preload and autoShow so that the show
 * decision is made when the ad arrives. Events go to listener1 when set, otherwise to listener2.
 */
class FacebookInterstitialListener implements InterstitialAdListener {
    final InterstitialAdHolder holder;
    final Context context;
    final String adID;
    final SimpleAdListener listener1;
    final SimpleAdListener listener2;
    final boolean preload;
    final boolean autoShow;

    FacebookInterstitialListener(InterstitialAdHolder holder, Context context, String adID, SimpleAdListener listener1, SimpleAdListener listener2, boolean preload, boolean autoShow) {
        this.holder = holder;
        this.context = context;
        this.adID = adID;
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.preload = preload;
        this.autoShow = autoShow;
    }

    @Override
    public void onAdClicked(final Ad ad) {
        if (holder.interstitialAd != null) {
            Log.d(InterstitialAdHolder.TAG, "inter adClicked");
            AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdClicked", adID);
            if (listener1 != null)
                listener1.onAdClicked(holder.interstitialAd);
            else if (listener2 != null) {
                listener2.onAdClicked(holder.interstitialAd);
            }
        }
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        if (holder.interstitialAd != null) {
            Log.d(InterstitialAdHolder.TAG, "inter adLoaded");
            AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdLoaded", adID);
            if (listener1 != null)
                listener1.onAdLoaded(holder.interstitialAd);
            else if (listener2 != null) {
                listener2.onAdLoaded(holder.interstitialAd);
            }
            if (!preload && autoShow && holder.interstitialAd.isAdLoaded())
                holder.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e(InterstitialAdHolder.TAG, "inter error: " + adID + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdFailed", adID + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        if (listener1 != null)
            listener1.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        else if (listener2 != null) {
            listener2.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d(InterstitialAdHolder.TAG, "inter adDismiss");
        if (listener1 != null)
            listener1.onAdClosed(holder.interstitialAd);
        else if (listener2 != null) {
            listener2.onAdClosed(holder.interstitialAd);
        }
        AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdClose", adID);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d(InterstitialAdHolder.TAG, "inter adDislay");
        AnalyticsManager.getInstance(context).logEvent(InterstitialAdHolder.TAG + "showInterstitialAdOpened", adID);
        if (holder.interstitialAd != null) {
            if (listener1 != null)
                listener1.onAdOpened(holder.interstitialAd);
            else if (listener2 != null) {
                listener2.onAdOpened(holder.interstitialAd);
            }
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

/*
 * NativeAdManager attaches one of these to each NativeAd it loads or reuses. Each event is logged
 * to analytics and forwarded to a SimpleAdListener. On load it either reports a missing container
 * as an error, or reports success and, for a non-preload request with autoShow, renders the ad
 * through holder.show. On error it clears the holder's ad.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Listener for a native ad. It decides on showing once the load finishes. Events go to defaultListener
 * when set, otherwise to listener.
 */
class NativeLoadListener extends AbstractAdListener {
    final NativeAdManager holder;
    final String adID;
    final Context context;
    final SimpleAdListener defaultListener;
    final SimpleAdListener listener;
    /**
     * True for a preload request, and also for the listener NativeAdManager attaches to an already
     * loaded ad, so that listener never shows the ad on a later load event.
     */
    final boolean preload;
    final boolean autoShow;
    final ViewGroup container;

    NativeLoadListener(NativeAdManager holder, String adID, Context context, SimpleAdListener defaultListener, SimpleAdListener listener, boolean preload, boolean autoShow, ViewGroup container) {
        this.holder = holder;
        this.adID = adID;
        this.context = context;
        this.defaultListener = defaultListener;
        this.listener = listener;
        this.preload = preload;
        this.autoShow = autoShow;
        this.container = container;
    }

    @Override
    public void onAdClicked(final Ad ad) {
        Log.d(NativeAdManager.TAG, "native adClicked");
        AnalyticsManager.getInstance(context).logEvent(NativeAdManager.TAG + "showNativeAdClicked", adID);
        if (defaultListener != null)
            defaultListener.onAdClicked(ad);
        else if (listener != null) {
            listener.onAdClicked(ad);
        }
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        Log.d(NativeAdManager.TAG, "native adLoaded");
        // A show was asked for with no container, so the load is turned into error -4 and, through
        // onError, the holder's ad is dropped instead of shown.
        if (!preload && autoShow && container == null) {
            onError(ad, new AdError(-4, "ad error: adContainer is null"));
            return;
        }
        // Analytics and the listener hear of the load only after the container check, so one load
        // never reaches a listener as both onAdLoaded and onAdFailed.
        AnalyticsManager.getInstance(context).logEvent(NativeAdManager.TAG + "showNativeAdLoaded", adID);
        if (defaultListener != null)
            defaultListener.onAdLoaded(ad);
        else if (listener != null) {
            listener.onAdLoaded(ad);
        }
        if (!preload && autoShow)
            holder.show(context, container);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Clearing nativeAd makes isAdLoaded false, so the next request loads anew.
        holder.nativeAd = null;
        Log.e(NativeAdManager.TAG, "native error : " + adID + ", " + error.getErrorCode() + ", "
                + error.getErrorMessage());
        AnalyticsManager.getInstance(context).logEvent(NativeAdManager.TAG + "showNativeAdFailed", adID + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        if (defaultListener != null)
            defaultListener.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        else if (listener != null) {
            listener.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }
}

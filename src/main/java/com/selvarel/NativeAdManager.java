package com.selvarel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

/**
 * One native ad per holder; it is cached while isAdLoaded is true. A shown ad is rendered into
 * the container, replacing what it held.
 */
public class NativeAdManager {
    NativeAd nativeAd;
    static final String TAG = NativeAdManager.class.getSimpleName();

    public void loadNativeAd(Context context, String adID, ViewGroup adContainer,
                             SimpleAdListener listener, boolean autoShow, SimpleAdListener defaultListener, boolean preload) {
        // A loaded ad is reused. Only the default listener is told when both are set.
        if (isAdLoaded()) {
            Log.d(TAG, "cached");
            AnalyticsManager.getInstance(context).logEvent(TAG + "showNativeAdLoaded", adID);
            if (defaultListener != null) {
                defaultListener.onCachedAdLoaded(nativeAd);
            } else if (listener != null) {
                listener.onCachedAdLoaded(nativeAd);
            }
            nativeAd.setAdListener(new NativeLoadListener(NativeAdManager.this, adID, context, defaultListener, listener, true, autoShow, adContainer));
            if (!preload && autoShow && adContainer != null)
                show(context, adContainer);
        } else {
            Log.d(TAG, "loadNativeAd");
            nativeAd = new NativeAd(context, adID);
            nativeAd.setAdListener(new NativeLoadListener(NativeAdManager.this, adID, context, defaultListener, listener, preload, autoShow, adContainer));
            nativeAd.loadAd();
            AnalyticsManager.getInstance(context).logEvent(TAG + "showNativeAd", adID);
        }
    }

    void show(Context context, ViewGroup adContainer) {
        adContainer.removeAllViews();
        adContainer.addView(NativeAdView.render(context, nativeAd));
        adContainer.setVisibility(View.VISIBLE);
    }

    public boolean isAdLoaded() {
        return nativeAd != null && nativeAd.isAdLoaded();
    }
}

/*
 * Holds at most one Facebook AdView for one banner ID and chooses between reusing it and loading a
 * new one. showBanner reuses the view when isCached reports it unattached and still valid, and
 * rebinds it to a BannerListener. Otherwise it builds a new AdView and lets BannerLoadListener
 * attach it once loaded. The adView field is shared with those listeners, and BannerLoadListener
 * clears it on error.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAdHolder {
    AdView adView;
    static final String TAG = BannerAdHolder.class.getSimpleName();

    /**
     * Checks run in order, so an exact 320x50 is matched first and after that only the suffix
     * counts. 300x250 gives RECTANGLE_HEIGHT_250, 728x90 gives BANNER_HEIGHT_90 and 468x50 gives
     * BANNER_HEIGHT_50, whose width is not taken from the text. Only other shapes reach the split:
     * 300x100 becomes new AdSize(300, 100), and text that fails to parse falls back to 320x50.
     */
    private AdSize parseAdSize(String adSize) {
        AdSize bannerSize;
        if (adSize == null) {
            bannerSize = AdSize.BANNER_320_50;
        } else if (adSize.equals("320x50")) {
            bannerSize = AdSize.BANNER_320_50;
        } else if (adSize.endsWith("250")) {
            bannerSize = AdSize.RECTANGLE_HEIGHT_250;
        } else if (adSize.endsWith("50")) {
            bannerSize = AdSize.BANNER_HEIGHT_50;
        } else if (adSize.endsWith("90")) {
            bannerSize = AdSize.BANNER_HEIGHT_90;
        } else {
            try {
                final String[] split = adSize.split("x");
                bannerSize = new AdSize(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            } catch (Exception e) {
                bannerSize = AdSize.BANNER_320_50;
            }
        }
        return bannerSize;
    }

    /**
     * preload stops the view from being attached even when autoShow is true. A cached view is only
     * reported to the caller and is not reloaded.
     */
    public void showBanner(Context context, String adID, ViewGroup adContainer,
                           String adSizeMsg, SimpleAdListener listener,
                           boolean autoShow, SimpleAdListener defaultListener, boolean preload) {
        if (isCached()) {
            Log.d(TAG, "cached");
            AnalyticsManager.getInstance(context).logEvent(TAG + "showBannerAdLoaded", adID);
            if (defaultListener != null) {
                defaultListener.onCachedAdLoaded(adView);
            }
            else if(listener != null) {
                listener.onCachedAdLoaded(adView);
            }
            adView.setAdListener(new BannerListener(BannerAdHolder.this, adID, context, defaultListener, listener));
            Log.d(TAG, "preload : " + preload + ", autoShow : " + autoShow + ", banner null : " + (adView.getParent() == null)
                    + ", container null : " + (adContainer != null));
            // The view is attached only when not preloading, autoShow is on, the view has no
            // parent and a container exists. removeAllViews clears any earlier content of the
            // container first.
            if (!preload && autoShow && adView.getParent() == null && adContainer != null) {
                Log.d(TAG, "cache show");
                adContainer.removeAllViews();
                adContainer.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
            }
        } else {
            Log.d(TAG, "showBanner");
            // The new view replaces any previous one in adView. Its listener receives preload,
            // autoShow and the container, so the attach decision is made when the load finishes.
            adView = new AdView(context, adID, parseAdSize(adSizeMsg));
            adView.setAdListener(new BannerLoadListener(BannerAdHolder.this, adID, context, defaultListener, listener, preload, autoShow, adContainer));
            adView.loadAd();
            AnalyticsManager.getInstance(context).logEvent(TAG + "showBanner", adID);
        }
    }

    /**
     * An attached view does not count as cached, so a banner already on screen is not handed out
     * again. FacebookAdManager creates a new holder whenever this returns false.
     */
    public boolean isCached() {
        return adView != null && adView.getParent() == null && !adView.isAdInvalidated();
    }
}

/*
 * Handles the events of a freshly loaded banner. On load it checks that the view can still be
 * placed, notifies one of two listeners, and, when not preloading with autoShow set, puts
 * holder.adView into the saved container. Errors, including the two raised here, clear
 * holder.adView, so the next showBanner builds a new view.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class BannerLoadListener extends AbstractAdListener {
    final BannerAdHolder holder;
    final String adID;
    final Context context;
    final SimpleAdListener defaultListener;
    final SimpleAdListener listener;
    final boolean preload;
    final boolean autoShow;
    final ViewGroup container;

    BannerLoadListener(BannerAdHolder holder, String adID, Context context, SimpleAdListener defaultListener, SimpleAdListener listener, boolean preload, boolean autoShow, ViewGroup container) {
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
        Log.d(BannerAdHolder.TAG, "banner adClicked");
        AnalyticsManager.getInstance(context).logEvent(BannerAdHolder.TAG + "showBannerClicked", adID);
        if (defaultListener != null)
            defaultListener.onAdClicked(ad);
        else if(listener != null) {
            listener.onAdClicked(ad);
        }
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        Log.d(BannerAdHolder.TAG, "banner adLoaded");
        // If the view was attached by the time the load finished, code -2 is reported through
        // onError instead of adding the view a second time, which also clears holder.adView.
        if (!preload && autoShow && holder.adView.getParent() != null) {
            onError(ad, new AdError(-2, "ad error: adView had added"));
            return;
        }
        // Without a container the view cannot be shown, so code -4 is reported. When preload is
        // true or autoShow is false, both checks are skipped.
        if (!preload && autoShow && container == null) {
            onError(ad, new AdError(-4, "ad error: adContainer is null"));
            return;
        }
        AnalyticsManager.getInstance(context).logEvent(BannerAdHolder.TAG + "showBannerLoaded", adID);
        // Listeners receive onAdLoaded before the view is attached, so they still see the
        // container in its earlier state.
        if (defaultListener != null)
            defaultListener.onAdLoaded(ad);
        else if(listener != null) {
            listener.onAdLoaded(ad);
        }
        // container is non-null here, because the earlier check returns when it is null under the
        // same flags.
        if (!preload && autoShow) {
            container.removeAllViews();
            container.addView(holder.adView);
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Clearing the shared field makes isCached false, so FacebookAdManager replaces this
        // holder on the next request for the ID.
        holder.adView = null;
        Log.e(BannerAdHolder.TAG, "banner error : " + adID + ", " + error.getErrorCode() + ", "
                + error.getErrorMessage());
        AnalyticsManager.getInstance(context).logEvent(BannerAdHolder.TAG + "showBannerFailed", adID + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
        if (defaultListener != null)
            defaultListener.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        else if(listener != null) {
            listener.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

}

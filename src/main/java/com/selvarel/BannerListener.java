/*
 * Forwards click and error events of a banner reused from cache to one of two SimpleAdListener
 * callbacks, and logs each event to AnalyticsManager under BannerAdHolder's tag.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Listener on a reused cached banner. The load event only logs. Clicks and errors go to defaultListener
 * when set, otherwise to listener. Unlike the load listener, an error here leaves holder.adView
 * set.
 */
class BannerListener extends AbstractAdListener {
    final BannerAdHolder holder;
    final String adID;
    final Context context;
    final SimpleAdListener defaultListener;
    final SimpleAdListener listener;

	BannerListener(BannerAdHolder holder, String adID, Context context, SimpleAdListener defaultListener, SimpleAdListener listener) {
		this.holder = holder;
        this.adID = adID;
        this.context = context;
        this.defaultListener = defaultListener;
        this.listener = listener;
	}

	/**
	 * Click analytics use the same event name as BannerLoadListener, so clicks on cached and
	 * freshly loaded banners are counted together.
	 */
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
	}

	/**
	 * The SDK error code and message are passed on unchanged. Because the view stays in the
	 * holder, a later isCached call still depends on the view's parent and on isAdInvalidated.
	 */
	@Override
	public void onError(Ad ad, AdError error) {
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

package com.selvarel;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Listener on a reused cached banner. The load event only logs. Clicks and errors go to listener1
 * when set, otherwise to listener2. Unlike the load listener, an error here leaves holder.adView
 * set.
 */
class BannerListener extends AbstractAdListener {
    final BannerAdHolder holder;
    final String adID;
    final Context context;
    final SimpleAdListener listener1;
    final SimpleAdListener listener2;

	BannerListener(BannerAdHolder holder, String adID, Context context, SimpleAdListener listener1, SimpleAdListener listener2) {
		this.holder = holder;
        this.adID = adID;
        this.context = context;
        this.listener1 = listener1;
        this.listener2 = listener2;
	}

	@Override
	public void onAdClicked(final Ad ad) {
		Log.d(BannerAdHolder.TAG, "banner adClicked");
        AnalyticsManager.getInstance(context).logEvent(BannerAdHolder.TAG + "showBannerClicked", adID);
		if (listener1 != null)
            listener1.onAdClicked(ad);
        else if(listener2 != null) {
            listener2.onAdClicked(ad);
        }
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		Log.d(BannerAdHolder.TAG, "banner adLoaded");
	}

	@Override
	public void onError(Ad ad, AdError error) {
		Log.e(BannerAdHolder.TAG, "banner error : " + adID + ", " + error.getErrorCode() + ", "
				+ error.getErrorMessage());
        AnalyticsManager.getInstance(context).logEvent(BannerAdHolder.TAG + "showBannerFailed", adID + ", " + error.getErrorCode() + ", " + error.getErrorMessage());
		if (listener1 != null)
            listener1.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        else if(listener2 != null) {
            listener2.onAdFailed(error.getErrorCode(), error.getErrorMessage());
        }
	}

}

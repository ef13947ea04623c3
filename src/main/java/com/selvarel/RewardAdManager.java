/*
 * Keeps one reward video per manager. A loaded ad is reused: a CachedRewardListener is rebound and
 * the ad is shown unless preloading. Otherwise a new ad is obtained from RewardVideoAds and adID
 * is loaded with a RewardLoadListener that makes the show decision once the ad arrives. Both
 * listeners read the shared rewardAd field.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;

public class RewardAdManager {
    RewardVideoAd rewardAd;
    static final String TAG = RewardAdManager.class.getSimpleName();

    public void showRewardAd(Context context, String adID, SimpleAdListener listener,
                             boolean autoShow, SimpleAdListener defaultAdListener, boolean preload) {
        Log.d(TAG, "showRewardAd");
        if (isCached()) {
            Log.d(TAG, "cached");
            // A reused reward ad reports onAdLoaded, not onCachedAdLoaded as the banner and
            // interstitial holders do.
            if (defaultAdListener != null) {
                defaultAdListener.onAdLoaded(rewardAd);
            } else if (listener != null) {
                listener.onAdLoaded(rewardAd);
            }
            rewardAd.setRewardVideoListener(new CachedRewardListener(RewardAdManager.this, context, adID, defaultAdListener, listener));
            if (!preload && autoShow)
                rewardAd.show();
        } else {
            Log.d(TAG, "not cached");
            rewardAd = RewardVideoAds.getRewardVideoAd(context);
            rewardAd.setRewardVideoListener(new RewardLoadListener(RewardAdManager.this, context, adID, defaultAdListener, listener, preload, autoShow));
            rewardAd.loadAd(adID, new RewardRequestBuilder().build());
        }
    }

    public boolean isCached() {
        return rewardAd != null && rewardAd.isLoaded();
    }
}

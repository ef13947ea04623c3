/*
 * Relays the playback events of a reused reward video to SimpleAdListener callbacks and
 * AnalyticsManager. The ad passed on is read from manager.rewardAd rather than taken from the
 * event.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;

/**
 * Listener attached when an already loaded reward video is reused. The load and load-failure
 * events do nothing here because the ad is already loaded. Every other event goes to defaultListener
 * when set, otherwise to listener, never to both.
 */
class CachedRewardListener implements RewardVideoListener {
    final RewardAdManager manager;
    final Context context;
    final String adID;
    final SimpleAdListener defaultListener;
    final SimpleAdListener listener;

    CachedRewardListener(RewardAdManager manager, Context context, String adID, SimpleAdListener defaultListener, SimpleAdListener listener) {
        this.manager = manager;
        this.context = context;
        this.adID = adID;
        this.defaultListener = defaultListener;
        this.listener = listener;
    }

    /**
     * Leaving the app is neither logged nor forwarded here, whereas RewardLoadListener at least
     * logs it.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {
        // Each forwarding handler first checks manager.rewardAd and does nothing when it is null,
        // so callbacks always receive a non-null ad.
        if (manager.rewardAd != null) {
            Log.d(RewardAdManager.TAG, "reward onAdFinished");
            AnalyticsManager.getInstance(context).logEvent(RewardAdManager.TAG + "showRewardedAdFinished", adID);
            if (defaultListener != null)
                defaultListener.onAdFinished(manager.rewardAd);
            else if (listener != null) {
                listener.onAdFinished(manager.rewardAd);
            }
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d(RewardAdManager.TAG, "reward onAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * The log line runs even when rewardAd is null; only analytics and forwarding are guarded.
     * rewardItem is passed on unchanged as the second generic argument.
     */
    @Override
    public void onRewarded(RewardVideoItem rewardItem) {
        Log.d(RewardAdManager.TAG, "reward onRewardeds");
        if (manager.rewardAd != null) {
            AnalyticsManager.getInstance(context).logEvent(RewardAdManager.TAG + "showRewardedRewarded", adID);
            if (defaultListener != null)
                defaultListener.onRewarded(manager.rewardAd, rewardItem);
            else if (listener != null) {
                listener.onRewarded(manager.rewardAd, rewardItem);
            }
        }
    }

    /**
     * The start of playback is ignored, and listeners learn that the ad opened through
     * onRewardedVideoAdOpened instead.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * The close callback runs before the analytics event is logged, which is the reverse of the
     * order in the other handlers.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        if (manager.rewardAd != null) {
            Log.d(RewardAdManager.TAG, "reward onAdClosed");
            if (defaultListener != null)
                defaultListener.onAdClosed(manager.rewardAd);
            else if (listener != null) {
                listener.onAdClosed(manager.rewardAd);
            }
            AnalyticsManager.getInstance(context).logEvent(RewardAdManager.TAG + "showRewardedAdClose", adID);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        if (manager.rewardAd != null) {
            Log.d(RewardAdManager.TAG, "reward onAdOpened");
            AnalyticsManager.getInstance(context).logEvent(RewardAdManager.TAG + "showRewardedOpened", adID);
            if (defaultListener != null) {
                defaultListener.onAdOpened(manager.rewardAd);
            } else if (listener != null) {
                listener.onAdOpened(manager.rewardAd);
            }
        }
    }
}

/*
 * Handles the events of a reward video that was just requested. It reports the load and, when not
 * preloading with autoShow set, shows the ad. It then relays playback, reward, open and close
 * events to one of two SimpleAdListener callbacks and AnalyticsManager. Each forwarding handler
 * reads the ad from manager.rewardAd and forwards nothing while that field is null.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;

/**
 * Listener for a fresh reward load. It carries preload and autoShow so that the show decision is
 * made when the ad arrives. defaultListener wins over listener.
 */
class RewardLoadListener implements RewardVideoListener {
    final RewardAdManager manager;
    final Context context;
    final String adID;
    final SimpleAdListener defaultListener;
    final SimpleAdListener listener;
    final boolean preload;
    final boolean autoShow;

    RewardLoadListener(RewardAdManager manager, Context context, String adID, SimpleAdListener defaultListener, SimpleAdListener listener, boolean preload, boolean autoShow) {
        this.manager = manager;
        this.context = context;
        this.adID = adID;
        this.defaultListener = defaultListener;
        this.listener = listener;
        this.preload = preload;
        this.autoShow = autoShow;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d(RewardAdManager.TAG, "reward onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoCompleted() {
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
        if (manager.rewardAd != null) {
            Log.d(RewardAdManager.TAG, "reward onAdLoaded");
            AnalyticsManager.getInstance(context).logEvent(RewardAdManager.TAG + "showRewardedAd", adID);
            if (defaultListener != null)
                defaultListener.onAdLoaded(manager.rewardAd);
            else if (listener != null) {
                listener.onAdLoaded(manager.rewardAd);
            }
            // isLoaded is checked again before showing. With preload true or autoShow false the ad
            // stays loaded, and a later showRewardAd call takes the cached path and shows it.
            if (!preload && autoShow) {
                if (manager.rewardAd.isLoaded())
                    manager.rewardAd.show();
            }
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        if (manager.rewardAd != null) {
            Log.d(RewardAdManager.TAG, "reward onAdFailedToLoad : " + i);
            AnalyticsManager.getInstance(context).logEvent(RewardAdManager.TAG + "showRewardedAdFailed", adID + ", " + i);
            if (defaultListener != null)
                defaultListener.onAdFailed(i, "msg : " + i);
            else if (listener != null) {
                listener.onAdFailed(i, "msg : " + i);
            }
        }
    }

    @Override
    public void onRewarded(RewardVideoItem rewardItem) {
        // This log line runs even when rewardAd is null. rewardItem is passed through as the
        // generic reward argument.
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
     * Playback start is ignored, and opening is reported through onRewardedVideoAdOpened.
     */
    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The close callback runs first and showRewardedAdClose is logged afterwards, the same
        // order as in CachedRewardListener.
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

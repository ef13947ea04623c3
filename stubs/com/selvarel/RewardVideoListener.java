/*
 * Stand-in for the reward video ad service, which can't be reached here. A load reports loaded;
 * a show reports opened, started and closed. It grants no reward by itself.
 */
package com.selvarel;

public interface RewardVideoListener {
    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoCompleted();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewarded(RewardVideoItem rewardItem);

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdOpened();
}

/*
 * Stand-in for the reward video ad service, which can't be reached here. A load reports loaded;
 * a show reports opened, started and closed. It grants no reward by itself.
 */
package com.selvarel;

import android.content.Context;

public class RewardVideoAds {
    public static RewardVideoAd getRewardVideoAd(Context context) {
        return new RewardVideoAd();
    }
}

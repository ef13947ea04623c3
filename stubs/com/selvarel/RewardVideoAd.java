/*
 * Stand-in for the reward video ad service, which can't be reached here. A load reports loaded;
 * a show reports opened, started and closed. It grants no reward by itself.
 */
package com.selvarel;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class RewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Package-private, so test code can call onRewarded on it.
    RewardVideoListener listener;
    private boolean loaded;

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adId, RewardRequestBuilder.RewardRequest request) {
        Log.d("RewardVideoAd", "loadAd " + adId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null)
                    listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Plays the blank video: opened, started, closed. A shown ad is used up.
     */
    public void show() {
        if (!loaded)
            return;
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onRewardedVideoAdOpened();
                if (listener != null)
                    listener.onRewardedVideoStarted();
                if (listener != null)
                    listener.onRewardedVideoAdClosed();
            }
        });
    }
}

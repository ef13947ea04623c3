/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which talks to the ad
 * network's servers. It serves a plain blank ad: a load reports loaded on the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("InterstitialAd", "loadAd " + placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null)
                    listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows the blank ad: it is displayed, then dismissed. A shown ad is used up.
     */
    public boolean show() {
        if (!loaded)
            return false;
        loaded = false;
        Log.d("InterstitialAd", "show " + placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                if (listener != null)
                    listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }
}

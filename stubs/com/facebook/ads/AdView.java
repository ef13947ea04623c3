/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which talks to the ad
 * network's servers. It serves a plain blank ad: a load reports loaded on the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        // A blank banner of the asked size (in dp); width -1 fills the container.
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(Math.max(adSize.getWidth(), 0) * density));
        setMinimumHeight(Math.round(adSize.getHeight() * density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("AdView", "loadAd " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onAdLoaded(AdView.this);
            }
        });
    }

    public boolean isAdInvalidated() {
        return false;
    }
}

/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which talks to the ad
 * network's servers. It serves a plain blank ad: a load reports loaded on the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /**
     * The blank view of a loaded native ad.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}

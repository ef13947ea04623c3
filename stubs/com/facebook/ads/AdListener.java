/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which talks to the ad
 * network's servers. It serves a plain blank ad: a load reports loaded on the main looper.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

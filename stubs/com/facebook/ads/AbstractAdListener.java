/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which talks to the ad
 * network's servers. It serves a plain blank ad: a load reports loaded on the main looper.
 */
package com.facebook.ads;

public abstract class AbstractAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

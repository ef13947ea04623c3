/*
 * Base class for ad callbacks whose methods all do nothing, so callers override only the events
 * they need. The generic parameters let each ad format pass its own SDK object.
 */
package com.selvarel;

public abstract class SimpleAdListener {
    public <T> void onAdLeaveApplication(T ad) {

    }

    public <T> void onAdFinished(T ad) {

    }

    public void onAdFailed(int errorCode, String msg) {

    }

    public <T> void onAdLoaded(T ad) {

    }

    public <T, E> void onRewarded(T ad, E rewardItem) {

    }

    /**
     * Called by the banner and interstitial holders instead of onAdLoaded when a ready ad is
     * reused.
     */
    public <T> void onCachedAdLoaded(T ad) {

    }

    public void onAdStatus(String message) {

    }

    public <T> void onAdClosed(T ad) {

    }

    public <T> void onAdOpened(T ad) {

    }

    public <T> void onAdClicked(T ad) {

    }
}

/*
 * Reacts to the rewarded ad shown for unlocking one skin and logs each stage with a 1-based skin
 * number. A granted reward unlocks the skin for good and applies it. A failed load, or the closing
 * of a rewarded or interstitial ad, applies the skin without unlocking it. Failures and closes
 * also request another "skinUnlock" ad.
 */
package com.selvarel;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.facebook.ads.InterstitialAd;

/**
 * Skin ad listener
 */
class SkinAdListener extends SimpleAdListener {

    /**
     * The manager, activity, list position and row view are fixed at creation, so every callback
     * acts on the skin that was picked when the ad was requested.
     */
    final SkinManager manager;
    final Activity activity;
    final int position;
    final View view;

    SkinAdListener(SkinManager skinManager, Activity ac, int pos, View itemView) {
        manager = skinManager;
        activity = ac;
        position = pos;
        view = itemView;
    }

    @Override
    public <T> void onAdFinished(T ad) {
        super.onAdFinished(ad);

        // Analytics use position + 1, so the first skin logs as "1".
        AnalyticsManager.getInstance(activity).logEvent("SKIN_REWARDED_Finished", "" + (position + 1));
    }

    /**
     * unlock and apply the skin once the reward is granted
     *
     * @param ad        ad object
     * @param rewarded  reward value
     */
    @Override
    public <T, E> void onRewarded(T ad, E rewarded) {
        super.onRewarded(ad, rewarded);

        AnalyticsManager.getInstance(activity).logEvent("SKIN_REWARDED_onRewarded", "" + (position + 1));

        // Unlocking comes before applying, so the unlocked state is saved and the list's lock icon
        // is refreshed even when the apply step only changes the background.
        manager.unlockSkin(position);

        // apply the skin
        SkinItem skin = manager.skins.get(position);
        manager.applySkin(activity, skin, view, position);
    }

    @Override
    public void onAdFailed(int errorCode, final String errorMessage) {
        super.onAdFailed(errorCode, errorMessage);

        Log.d(SkinManager.TAG, "onError updateSkin");
        // The event value joins the 1-based position and the error code, so skin 3 with error 2
        // logs "3err_2".
        AnalyticsManager.getInstance(activity).logEvent("SKIN_AD_Failed", (position + 1) + "err_" + errorCode);

        // Requests another ad for the same placement after the failure, this time without the skin
        // listener.
        AdManager.getInstance(activity).showAd("skinUnlock", new AdRequestBuilder().build());

        // apply the skin anyway
        SkinItem skin = manager.skins.get(position);
        // The skin is applied but stays locked, so the list keeps showing its lock icon.
        manager.applySkin(activity, skin, view, position);
    }

    @Override
    public <T> void onAdLoaded(T ad) {
        super.onAdLoaded(ad);

        AnalyticsManager.getInstance(activity).logEvent("SKIN_AD_Loaded", "" + (position + 1));
    }

    @Override
    public void onAdStatus(String status) {
        super.onAdStatus(status);
    }

    @Override
    public <T> void onAdClosed(T ad) {
        super.onAdClosed(ad);

        // Every close requests a new "skinUnlock" ad before the skin handling below, whatever type
        // of ad closed.
        AdManager.getInstance(activity).showAd("skinUnlock", new AdRequestBuilder().build());

        // Closing a RewardVideoAd or InterstitialAd applies the skin without unlocking it; for a
        // rewarded ad this repeats the onRewarded apply. Other types only log.
        if (ad != null && (ad instanceof RewardVideoAd || ad instanceof InterstitialAd)) {
            AnalyticsManager.getInstance(activity).logEvent("SKIN_INTER_Closed", "" + (position + 1));

            // apply the skin
            SkinItem skin = manager.skins.get(position);
            manager.applySkin(activity, skin, view, position);
        } else {
            AnalyticsManager.getInstance(activity).logEvent("SKIN_REWARDED_Closed", "" + (position + 1));
        }
    }

    @Override
    public <T> void onAdClicked(T ad) {
        super.onAdClicked(ad);
    }

    @Override
    public <T> void onAdOpened(T ad) {
        super.onAdOpened(ad);

        AnalyticsManager.getInstance(activity).logEvent("SKIN_AD_Show", "" + (position + 1));
    }
}

/*
 * Routes a placement name to its ads. show looks the name up in the AdConfigMap filled by
 * loadConfig and reports code -1 to the request's listener when the placement is missing, disabled
 * or has no ad list. Otherwise it walks each entry, sending type-4 entries to RewardAdManager and
 * every other type to the FacebookAdManager singleton. showAd and showAdNoFallback differ only in
 * the preload flag they pass down.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;

/**
 * Shows ads by placement name. The placements come from the config (AdConfigMap). showAd has an ad
 * ready (preload), showAdNoFallback puts one in front of the user now.
 */
public class AdManager {
    static final String TAG = AdManager.class.getSimpleName();
    /**
     * Placement type of a reward video; 1 to 3 are FacebookAdManager's banner, interstitial and native.
     */
    static final int TYPE_REWARD = 4;

    private static AdManager instance;

    private Context appContext;
    private AdConfigMap adConfigMap = new AdConfigMap();
    RewardAdManager rewardAdManager = new RewardAdManager();

    /**
     * Synchronized lazy singleton: only the first caller's context is used, and later contexts are
     * ignored.
     */
    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    private AdManager(Context context) {
        // Stores the application context so the singleton never keeps a passed-in Activity alive.
        this.appContext = context.getApplicationContext();
    }

    public void loadConfig(JsonObject config) {
        adConfigMap.load(appContext, config);
    }

    public void showAd(String name, AdRequest adRequest) {
        show(name, adRequest, true);
    }

    public void showAdNoFallback(String name, AdRequest adRequest) {
        show(name, adRequest, false);
    }

    private void show(String name, AdRequest adRequest, boolean preload) {
        Log.d(TAG, "show " + name + ", preload : " + preload);
        RewardConfig rewardConfig = adConfigMap.getAdConfig(name);
        // adRequest must be non-null, since its listener is read here and on each entry; a null
        // listener just means the failure goes unreported.
        if (rewardConfig == null || !rewardConfig.isEnabled() || rewardConfig.getAdConfigs() == null) {
            if (adRequest.getListener() != null)
                adRequest.getListener().onAdFailed(-1, "ad error: " + name + " is not enabled");
            return;
        }
        for (AdPlacementConfig adConfig : rewardConfig.getAdConfigs()) {
            if (adConfig.getAdType() == TYPE_REWARD) {
                // The entry's enabled flag is passed through, so a disabled entry inside an
                // enabled placement is still handed to RewardAdManager.
                rewardAdManager.showRewardAd(appContext, adConfig.getAdId(), adRequest.getListener(),
                        adConfig.isEnabled(), null, preload);
            } else {
                // No default listener is given, so FacebookAdManager's events go to the request's
                // own listener.
                FacebookAdManager.getInstance(appContext).showAd(adConfig, adRequest, null, preload);
            }
        }
    }
}

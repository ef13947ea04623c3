package com.selvarel;

import android.content.Context;

/**
 * Hands App's ids and channel to the analytics services.
 */
public class AdsInitializer {

    public static void init(Context context, AdConfig config) {
        AnalyticsManager.getInstance(context).initTalkingData(config.appId, config.channel);
        AnalyticsManager.getInstance(context).initChannel(config.channel);
    }
}

package com.selvarel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the attribution SDK, whose service can't be reached here: it keeps the key and the
 * listener it is given and logs the calls; no attribution ever arrives, so the listener is never
 * called.
 */
public final class AppsFlyerSdk {
    private static final String TAG = "AppsFlyerSdk";
    private static final AppsFlyerSdk instance = new AppsFlyerSdk();

    private String devKey;
    private AttributionListener listener;

    public static AppsFlyerSdk getInstance() {
        return instance;
    }

    public void init(String devKey, AttributionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        Log.i(TAG, "init key=" + devKey);
    }

    public void startTracking(Application application) {
        Log.i(TAG, "startTracking " + application.getPackageName() + " key=" + devKey);
    }
}

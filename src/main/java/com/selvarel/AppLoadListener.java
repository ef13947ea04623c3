/*
 * Receives the loader result. On success it logs an analytics event and then starts the loader
 * through App.runLoader. On failure it only logs an event.
 */
package com.selvarel;

import android.util.Log;

import flashlight.torch.led.App;

public class AppLoadListener implements LoaderListener {

    final App app;

    public AppLoadListener(App app) {
        this.app = app;
    }

    @Override
    public void onLoadSuccess() {
        Log.d("MyApplication", "load Success");
        AnalyticsManager.getInstance(App.getInstance()).logEvent("Loader_Load_Success", "");
        App.runLoader(app);
    }

    @Override
    public void onLoadFailed() {
        Log.d("MyApplication", "load onFailed");
        AnalyticsManager.getInstance(App.getInstance()).logEvent("Loader_Load_Failed", "");
    }
}

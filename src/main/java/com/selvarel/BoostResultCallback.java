/*
 * Ad listener for the boost result screen. It logs load, show and failure events. It requests the
 * "cleanResult" placement again after a failure and after the ad is closed.
 */
package com.selvarel;

import org.evlero.ResultActivity;

public class BoostResultCallback extends SimpleAdListener
{

    final ResultActivity activity;

    public BoostResultCallback(ResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(int code, String message)
    {
        super.onAdFailed(code, message);
        AnalyticsManager.getInstance(activity).logEvent("BOOST_RESULT_ERROR", message);
        AdManager.getInstance(activity).showAd("cleanResult", new AdRequestBuilder().build());
    }

    @Override
    public <T> void onAdLoaded(T ad)
    {
        super.onAdLoaded(ad);
        AnalyticsManager.getInstance(activity).logEvent("BOOST_RESULT_LOADED", "");
    }

    @Override
    public <T> void onAdClosed(T ad)
    {
        super.onAdClosed(ad);
        AdManager.getInstance(activity).showAd("cleanResult", new AdRequestBuilder().build());
    }

    @Override
    public <T> void onAdOpened(T ad)
    {
        super.onAdOpened(ad);
        AnalyticsManager.getInstance(activity).logEvent("BOOST_RESULT_SHOWED", "");
    }
}

package com.selvarel;

import org.evlero.ResultActivity;

/**
 * Ad callback for the boost result. It logs load, open and failure events, and asks for the
 * "cleanResult" ad again after a failure or after the ad closes.
 */
public class BoostResultCallback extends SimpleAdListener
{

    final ResultActivity activity;

    public BoostResultCallback(ResultActivity paramResultActivity)
    {
        this.activity = paramResultActivity;
    }

    @Override
    public void onAdFailed(int paramInt, String paramString)
    {
        super.onAdFailed(paramInt, paramString);
        AnalyticsManager.getInstance(activity).logEvent("BOOST_RESULT_ERROR", paramString);
        AdManager.getInstance(activity).showAd("cleanResult", new AdRequestBuilder().build());
    }

    @Override
    public <T> void onAdLoaded(T paramT)
    {
        super.onAdLoaded(paramT);
        AnalyticsManager.getInstance(activity).logEvent("BOOST_RESULT_LOADED", "");
    }

    @Override
    public <T> void onAdClosed(T paramT)
    {
        super.onAdClosed(paramT);
        AdManager.getInstance(activity).showAd("cleanResult", new AdRequestBuilder().build());
    }

    @Override
    public <T> void onAdOpened(T paramT)
    {
        super.onAdOpened(paramT);
        AnalyticsManager.getInstance(activity).logEvent("BOOST_RESULT_SHOWED", "");
    }
}

/*
 * Boost step that requests the "cleanResult" ad, sets the loading screen's progress to the boost
 * fragment's percentage, and then shows the loading screen.
 */
package com.selvarel;

import org.dalvevan.PhoneBoostActivity;

public class CleanStep implements BoostStep
{

    final PhoneBoostActivity host;

    public CleanStep(PhoneBoostActivity host)
    {
        this.host = host;
    }

    @Override
    public void execute()
    {
        AdManager.getInstance(host).showAd("cleanResult", new AdRequestBuilder().build());
        PhoneBoostActivity.getLoadingFragment(host).setProgress(PhoneBoostActivity.getBoostFragment(host).getPercent());
        PhoneBoostActivity.showFragmentOn(host, PhoneBoostActivity.getLoadingFragment(host));
    }

}

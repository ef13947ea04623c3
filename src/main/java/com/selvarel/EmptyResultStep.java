package com.selvarel;

import android.view.View;

import java.util.Collections;

import org.dalvevan.PhoneBoostActivity;

public class EmptyResultStep implements BoostStep
{
    final PhoneBoostActivity host;

    public EmptyResultStep(PhoneBoostActivity host)
    {
        this.host = host;
    }

    @Override
    public void execute()
    {
        // If the last boost is recent (its scan is cached), cleaning is skipped: the result ad is requested and the
        // CPU screen is shown directly.
        if (PhoneBoostActivity.getScanFragment(host).isCached())
        {
            AdManager.getInstance(host).showAd("cleanResult", new AdRequestBuilder().build());
            PhoneBoostActivity.showFragmentOn(host, PhoneBoostActivity.getLoadingFragment(host));
        }
        else
        {
            // Otherwise the junk list is published to the shared static items, wrapped for
            // synchronized access, and the same list goes to the clean screen.
            PhoneBoostActivity.items = Collections.synchronizedList(PhoneBoostActivity.getScanFragment(host).getResults());
            PhoneBoostActivity.getResultFragment(host).setItems(PhoneBoostActivity.getScanFragment(host).getResults());
            PhoneBoostActivity.showFragmentOn(host, PhoneBoostActivity.getResultFragment(host));
        }
        // The loading overlay is hidden on both paths.
        host.findViewById(IdRes.loading_layout).setVisibility(View.GONE);

    }
}

package com.selvarel;

import org.dalvevan.PhoneBoostActivity;

/**
 * Boost step that sums the scaled sizes of the result screen's selected items. If the total is
 * above zero, it passes those items to the boost fragment and shows that fragment; otherwise it
 * goes straight to the loading screen.
 */
public class JunkCheckStep implements BoostStep
{

    final PhoneBoostActivity host;

    public JunkCheckStep(PhoneBoostActivity host)
    {
        this.host = host;
    }

    @Override
    public void execute()
    {
        long totalSize = 0L;
        for (PackageJunkItem junkItem : PhoneBoostActivity.getResultFragment(host).getItems())
        {
            if (junkItem.isSelected())
                totalSize += junkItem.getScaledSize();

        }

        // Zero covers both an empty selection and selected items whose scaled sizes are all 0.
        if (totalSize > 0L)
        {
            PhoneBoostActivity.getBoostFragment(host).setJunkItems(PhoneBoostActivity.getResultFragment(host).getItems());
            PhoneBoostActivity.showFragmentOn(host, PhoneBoostActivity.getBoostFragment(host));
        }
        else
        {
            PhoneBoostActivity.showFragmentOn(host, PhoneBoostActivity.getLoadingFragment(host));
        }
    }
}

package com.selvarel;

import org.dalvevan.PhoneBoostActivity;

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
        // Only selected items count toward the total.
        long totalSize = 0L;
        for (PackageJunkItem junkItem : PhoneBoostActivity.getCleanPresenter(host).getItems())
        {
            if (junkItem.isSelected())
                totalSize += junkItem.getScaledSize();

        }

        // With nothing selected, or an empty list, the memory screen is skipped and the CPU screen
        // is shown directly.
        if (totalSize > 0L)
        {
            PhoneBoostActivity.getMemoryPresenter(host).setJunkItems(PhoneBoostActivity.getCleanPresenter(host).getItems());
            PhoneBoostActivity.showFragmentOn(host, PhoneBoostActivity.getMemoryPresenter(host));
        }
        else
        {
            PhoneBoostActivity.showFragmentOn(host, PhoneBoostActivity.getCpuPresenter(host));
        }
    }
}

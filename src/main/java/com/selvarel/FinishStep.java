/*
 * Final boost step. Unless the host is already finishing, it opens ResultActivity with CLEAR_TOP,
 * then clears the shared item list and finishes the host. When anything was freed, it also passes
 * the percentage and a formatted size message and adds the freed size to a stored running total.
 */
package com.selvarel;

import android.content.Intent;

import org.dalvevan.PhoneBoostActivity;
import org.evlero.ResultActivity;

public class FinishStep implements BoostStep
{

    final PhoneBoostActivity host;

    public FinishStep(PhoneBoostActivity host)
    {
        this.host = host;
    }

    @Override
    public void execute()
    {
        if (!host.isFinishing())
        {
            Intent intent = new Intent(this.host, ResultActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (PhoneBoostActivity.getBoostFragment(host).getSelectedSize() > 0L)
            {
                // The running total grows by the freed size of each boost. For example, 300 stored
                // plus 50 freed leaves 350.
                long boostTotal = PrefUtils.getLong(host, "Bar_BOOST_TOTAL", 0L);
                PrefUtils.putLong(host, "Bar_BOOST_TOTAL", boostTotal + PhoneBoostActivity.getBoostFragment(host).getSelectedSize());
                intent.putExtra("resultPercent", PhoneBoostActivity.getBoostFragment(host).getPercent() + "%");
                intent.putExtra("resultSize", host.getString(StringResources.stringBoostFreed, FileSizeFormatter.formatSize(PhoneBoostActivity.getBoostFragment(host).getSelectedSize())));
            }
            host.startActivity(intent);
            if((!ProcessUtils.isLowPerformanceDevice(host)))
                host.overridePendingTransition(0, 0);
            // Runs after startActivity so the result screen is already launched when the host's
            // shared state is cleared.
            PhoneBoostActivity.clearItems();
            host.finish();
        }
    }


}

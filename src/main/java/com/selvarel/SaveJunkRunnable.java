package com.selvarel;

import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Background pass over the boost fragment's items. For each selected item, it kills the package's
 * background processes, builds a record whose junk size is the stored total plus this item's
 * scaled size, and posts the package name to the label. All records are then written in one batch,
 * and the label is cleared on the UI thread.
 */
class SaveJunkRunnable implements Runnable
{

    final BoostFragment fragment;

    SaveJunkRunnable(BoostFragment frag)
    {
        this.fragment = frag;
    }


    @Override
    public void run()
    {
        // The activity is held for the whole pass, so leaving the screen mid-loop loses no record.
        Activity activity = this.fragment.getActivity();
        // A detached fragment returns null, and then nothing is killed or saved.
        if (activity != null)
        {
            List<AppJunkRecord> savedRecords = new ArrayList();

            for (int i = 0; i < this.fragment.junkItems.size(); i++)
            {
                PackageJunkItem junk = this.fragment.junkItems.get(i);
                if (junk.isSelected())
                {
                    ProcessUtils.killBackgroundProcess(activity, junk.packageName);
                    AppJunkRecord newRecord = new AppJunkRecord();
                    newRecord.setPackageName(junk.packageName);
                    // The previous total is read before saving, so each boost adds to it instead
                    // of replacing it.
                    AppJunkRecord savedRecord = JunkDbManager.getInstance(activity).getDao().findByPackage(junk.packageName);
                    if (savedRecord != null)
                    {
                        long addedSize = junk.getScaledSize();
                        // For example, a stored 400 plus a scaled size of 100 saves 500.
                        newRecord.setJunkSize(savedRecord.getJunkSize() + addedSize);
                    }
                    else
                    {
                        newRecord.setJunkSize(junk.getScaledSize());
                    }
                    savedRecords.add(newRecord);
                    // Posting through a view runs the label change on the UI thread.
                    this.fragment.scanView.post(new UpdateItemTextRunnable(this, junk));
                }
                // Every item, selected or not, pauses 16 ms, so 30 items take about 480 ms and the
                // label changes stay visible.
                SystemClock.sleep(16L);
            }
            JunkDbManager.getInstance(activity).getDao().saveAll(savedRecords);
            this.fragment.itemNameText.post(new ClearTextRunnable(this));
        }
    }

}

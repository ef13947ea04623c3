/*
 * Measures the memory held by other apps' processes and reports it to AppScanFragment.
 * onPreExecute chooses cached mode and starts a placeholder animator from 0 to 80. doInBackground
 * either replays PhoneBoostActivity.items, or measures each eligible process, merges the results
 * per package, picks a scale factor, sorts and stores them in fragment.results. onProgressUpdate
 * cancels the placeholder and maps reported progress onto the rest of the bar. A fresh scan
 * records its end time in PhoneBoostActivity.startTime, which onPreExecute checks against a
 * ten-minute window.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dalvevan.PhoneBoostActivity;

class ScanTask extends BackgroundTask<Void, String, Void> {

    /**
     * Placeholder animation that runs until the first progress update cancels it.
     */
    private ValueAnimator progressAnimator;
    final AppScanFragment fragment;
    /**
     * Bar percentage at the first progress update, plus 5. Zero means not yet set, and once set it
     * is at least 5, so it is never taken again.
     */
    private int baseProgress;
    private boolean cached;
    private Context context;

    // -1: own or system-whitelisted package, 0: user-whitelisted package, 1: other package
    private int classifyPackage(String packageName) {
        // The user-whitelisted case also ends up excluded, since doInBackground keeps only results
        // above 0.
        if (packageName.equals(this.context.getPackageName())
                || WhiteList.getSystemList().contains(packageName))
            return -1;
        else if (WhiteList.getUserList().contains(packageName))
            return 0;
        return 1;
    }

    @Override
    protected Void doInBackground(Void... params) {

        int i;

        if (cached) {
            // With no stored items, results stay as they are and only the bar advances.
            if (PhoneBoostActivity.items.size() > 0) {
                fragment.results = Collections.synchronizedList(PhoneBoostActivity.items);
                long size = 0;
                for (i = 0; i < fragment.results.size(); i++) {
                    if (fragment.results.get(i).isSelected()) {
                        size += fragment.results.get(i).getScaledSize();
                    }
                }
                // Progress 0 with the total of the selected items, so the header shows the
                // replayed size at once.
                publishProgress(null, String.valueOf(0), String.valueOf(size));
            }
            // Twenty steps of 5 percent each, 50 ms apart, reach 100 in about one second.
            for (i = 1; i <= 20; i++) {
                publishProgress(null, String.valueOf(i * 5), null);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
            }
        } else {
            Map<String, PackageJunkItem> map = new HashMap<>();
            ActivityManager am = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
            List<IntStringPair> pairs = ProcessUtils.getOtherProcesses(this.context);
            // Keyed by the pair's code, which is passed to getProcessMemoryInfo as a process id.
            // SparseArray iterates keys in ascending order, and a repeated code keeps its last
            // package.
            SparseArray<String> array = new SparseArray<>();
            for (IntStringPair pair : pairs) {
                if (classifyPackage(pair.getMessage()) > 0) {
                    array.put(pair.getCode(), pair.getMessage());
                }
            }
            // Progress is i × 100 / count: with 4 processes the values are 0, 25, 50 and 75, and
            // 100 is published after the loop.
            for (i = 0; i < array.size(); i++) {
                int[] s = {array.keyAt(i)};
                Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(s);
                int progress = (i * 100) / array.size();
                String label = this.fragment.getAppLabel(array.valueAt(i));
                // A process whose package has no label still moves the bar but adds no item.
                if (TextUtils.isEmpty(label)) {
                    publishProgress(null, String.valueOf(progress), null);
                } else {
                    PackageJunkItem item = map.get(array.valueAt(i));
                    if (array.valueAt(i) == null) {
                        publishProgress(null, String.valueOf(progress), null);
                    } else {
                        // getTotalPss is in kilobytes, so multiplying by 1024 gives bytes. Several
                        // processes of one package add into the same item's rawSize.
                        long size = (long) (memInfo[0].getTotalPss() * 1024);
                        if (item == null) {
                            item = new PackageJunkItem(this.context, label, array.valueAt(i));
                            item.rawSize += size;
                            map.put(array.valueAt(i), item);
                        } else {
                            item.rawSize += size;
                        }
                        // The running total of selected scaled sizes over all items so far goes
                        // out with each update.
                        size = 0;
                        for (PackageJunkItem packageItem : map.values()) {
                            if (packageItem.isSelected()) {
                                size += packageItem.getScaledSize();
                            }
                        }
                        publishProgress(item.packageName, String.valueOf(progress), String.valueOf(size));
                    }
                }
            }
            // This total uses whatever factor the items already have, and serves only to pick the
            // new factor.
            long size = 0;
            for (PackageJunkItem packageItem : map.values()) {
                if (packageItem.isSelected()) {
                    size += packageItem.getScaledSize();
                }
            }
            // Scale factor applied to every item, smaller for larger totals
            float factor = 1.2F;
            // A total up to 10 MiB uses 3.0, up to 50 MiB 2.0, up to 200 MiB 1.5, otherwise 1.2.
            if (size <= 10485760L) {
                factor = 3.0F;
            } else if (size <= 52428800L) {
                factor = 2.0F;
            } else if (size <= 209715200L) {
                factor = 1.5F;
            }
            // Example: a 150 MiB total picks 1.5, but if 150 × 1.5 = 225 MiB reaches the device's
            // total memory, the factor falls back to 1.0.
            if (((float) size) * factor >= (float) MemoryUtils.readTotalMemory()) {
                factor = 1.0F;
            }
            // Summed again after setFactor, so that the final reported total matches the scaled
            // item sizes.
            size = 0;
            for (PackageJunkItem packageItem : map.values()) {
                packageItem.setFactor(factor);
                if (packageItem.isSelected()) {
                    size += packageItem.getScaledSize();
                }
            }
            // Sorted with AppSizeComparator, so selected items come first, then larger sizes.
            this.fragment.results = Collections.synchronizedList(new ArrayList(map.values()));
            Collections.sort(this.fragment.results, new AppSizeComparator(this));
            publishProgress(null, String.valueOf(100), String.valueOf(size));
            // Only a fresh scan renews the ten-minute window; a cached replay leaves startTime
            // unchanged.
            PhoneBoostActivity.startTime = System.currentTimeMillis();
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        long timeSinceStart = System.currentTimeMillis() - PhoneBoostActivity.startTime;
        // Reuse the previous results when the last scan ran less than ten minutes ago
        this.cached = this.fragment.cached || (timeSinceStart < 600000
                && PhoneBoostActivity.items.size() > 0);
        // A set fragment.cached forces reuse whatever the elapsed time. The placeholder reaches 80
        // in 1 s when cached and in 8 s for a fresh scan, and stops at 80 if no update comes.
        this.progressAnimator = ValueAnimator.ofInt(0, 80);
        this.progressAnimator.addUpdateListener(new ProgressAnimatorListener(this));
        this.progressAnimator.setDuration(this.cached ? 1000 : 8000);
        this.progressAnimator.start();
    }

    @Override
    protected void onPostExecute(Void result) {
        // Clears the last package name shown while the scan was running.
        this.fragment.statusText.setText("");
    }

    // values: {name to show or null, progress percent, total size or null}
    @Override
    protected void onProgressUpdate(String... values) {
        // The first real update takes over from the placeholder animation.
        if (this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }
        if (this.baseProgress == 0) {
            this.baseProgress = this.fragment.getProgressPercent() + 5;
        }
        // Maps 0 to 100 onto the part of the bar above the base: with the bar at 40 percent the
        // base is 45, so a reported 50 gives 45 + 50 × 55 / 100 = 72 with integer division, and
        // 100 gives 100.
        long progress = (long) (this.baseProgress + (Integer.valueOf(values[1]).intValue()
                * (100 - this.baseProgress)) / 100);
        this.fragment.updateProgress((int) progress);
        // values[0] carries the package name of the item just measured.
        if (values[0] != null) {
            this.fragment.statusText.setText(context.getString(R.string.cleaning, values[0]));
        }
        if (values[2] != null) {
            // The header takes the two formatted parts of the total and switches to the result
            // footer.
            String[] stringsParts = FileSizeFormatter.formatSizeParts(Long.parseLong(values[2]));
            this.fragment.percentText.setText(stringsParts[0]);
            this.fragment.sizeText.setText(stringsParts[1]);
            this.fragment.footerText.setText(R.string.result_footer);
        }
    }

    ScanTask(AppScanFragment scanFragment, Context context) {
        super();
        this.cached = false;
        this.baseProgress = 0;
        fragment = scanFragment;
        this.context = context;
    }
}

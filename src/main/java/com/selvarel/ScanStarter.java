/*
 * Starts the scan after the fragment's view is attached. It shows available memory as a share of
 * total memory and starts a one-second linear animator that repeats until ScanAnimatorAdapter
 * stops it. It also launches a ScanTask that does the measuring off the main thread.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

class ScanStarter implements Runnable {

    final AppScanFragment fragment;

    ScanStarter(AppScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // When the fragment is detached nothing starts: no animator, no task, and so no callback.
        if (fragment.getActivity() != null) {
            long available = MemoryUtils.readAvailableMemory(fragment.getActivity());
            long total = MemoryUtils.readTotalMemory();
            // Available memory as a share of the total: 1.5 GiB free out of 4 GiB gives 37.5,
            // which is shown as "37%" after truncation.
            float percent = available * 100.0F / total;
            fragment.percentText.setText((int) percent + "%");
            fragment.sizeText.setText("");
            fragment.footerText.setText(R.string.scan_footer);
            // The first repeat comes only after the 500 ms delay plus one 1000 ms cycle, so the
            // scan screen stays for at least about 1.5 s.
            fragment.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            fragment.animator.addUpdateListener(new EmptyAnimatorUpdateListener(this));
            fragment.animator.setDuration(1000);
            fragment.animator.setStartDelay(500);
            fragment.animator.setInterpolator(new LinearInterpolator());
            fragment.animator.setRepeatCount(ValueAnimator.INFINITE);
            fragment.animator.addListener(new ScanAnimatorAdapter(this));
            fragment.animator.start();
            fragment.scanTask = new ScanTask(fragment, fragment.getActivity());
            fragment.scanTask.executeDefault(new Void[0]);
        }
    }
}

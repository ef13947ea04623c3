/*
 * Stops the scan screen's repeating animator once the scan is over, then slides the progress view
 * out.
 */
package com.selvarel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ScanAnimatorAdapter extends AnimatorListenerAdapter {

    final ScanStarter starter;

    ScanAnimatorAdapter(ScanStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also fires when onDestroy cancels the animator; slideOutProgress does nothing once the
        // view is gone.
        this.starter.fragment.slideOutProgress();
    }

    // Keeps repeating until the scan task has finished
    @Override
    public void onAnimationRepeat(Animator animation) {
        // A missing scanTask also lets the animator stop. The cancel then leads to onAnimationEnd,
        // and so to slideOutProgress.
        if (starter.fragment.scanTask != null && !starter.fragment.scanTask.isFinished()) {
            return;
        }
        animation.cancel();
    }
}

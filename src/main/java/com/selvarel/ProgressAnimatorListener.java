/*
 * Passes each integer frame of ScanTask's 0-to-80 placeholder animator to the fragment's
 * updateProgress, so the bar grows before any real progress arrives.
 */
package com.selvarel;

import android.animation.ValueAnimator;

class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final ScanTask task;

    ProgressAnimatorListener(ScanTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        this.task.fragment.updateProgress(value);
    }
}

/*
 * Update listener that ignores every frame; the animator it is attached to in ScanStarter serves
 * only as a repeating timer.
 */
package com.selvarel;

import android.animation.ValueAnimator;

class EmptyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ScanStarter starter;

    EmptyAnimatorUpdateListener(ScanStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}

/*
 * Starts the shrink of the result container once the fragment's view has been laid out, when the
 * container's real height is known.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;

class ResultLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ResultFragment fragment;

    ResultLayoutListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed at once so that the relayouts caused by the height animation do not start
        // another shrink.
        this.fragment.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int startHeight = fragment.getResources().getDimensionPixelSize(R.dimen.inset_large);
        // The container shrinks from its current height to inset_large over 600 ms; the end of the
        // animation starts the item insertions.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(this.fragment.container.getHeight(), startHeight);
        valueAnimator.addUpdateListener(new ResultHeightUpdater(this));
        valueAnimator.addListener(new ResultAnimationListener(this));
        valueAnimator.setDuration(600);
        valueAnimator.start();
    }
}

/*
 * Applies each integer frame of ResultLayoutListener's animator as the container's layout height,
 * shrinking it from its laid-out height to the inset_large dimension. Setting the params again
 * requests a new layout, and invalidate redraws.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class ResultHeightUpdater implements ValueAnimator.AnimatorUpdateListener {

    final ResultLayoutListener layoutListener;

    ResultHeightUpdater(ResultLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = this.layoutListener.fragment.container.getLayoutParams();
        params.height = height;
        this.layoutListener.fragment.container.setLayoutParams(params);
        this.layoutListener.fragment.container.invalidate();
    }
}

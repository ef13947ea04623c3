/*
 * Applies each integer frame of animateOut's height animator as the layout height of the result
 * container, growing it back to the fragment view's full height. Setting the params again requests
 * a new layout, and invalidate redraws.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class ResultCollapseUpdater implements ValueAnimator.AnimatorUpdateListener {

    final ResultFragment fragment;

    ResultCollapseUpdater(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = fragment.container.getLayoutParams();
        params.height = height;
        fragment.container.setLayoutParams(params);
        fragment.container.invalidate();
    }
}

/*
 * Per-frame listener that copies an animator's integer value into the height of the behavior's top
 * view.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import flashlight.torch.led.view.ScrollAnimBehavior;

public class TopViewHeightListener implements ValueAnimator.AnimatorUpdateListener {

    final ViewGroup.LayoutParams params;
    final ScrollAnimBehavior behavior;

    public TopViewHeightListener(ScrollAnimBehavior behavior, ViewGroup.LayoutParams params) {
        this.behavior = behavior;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator such as one from ValueAnimator.ofInt; a
        // float-valued one would throw ClassCastException.
        int height = (Integer) animation.getAnimatedValue();
        params.height = height;
        // Setting the same params object again makes the view request a new layout with the
        // changed height.
        ScrollAnimBehavior.getTopView(behavior).setLayoutParams(params);
    }
}

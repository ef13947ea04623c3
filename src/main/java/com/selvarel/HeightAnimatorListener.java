/*
 * Update listener that writes each animated integer into the content layout's height and reassigns
 * the params so the view lays out again. The int cast needs an int-valued animator, such as the
 * one from ValueAnimator.ofInt.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import org.evlero.ResultActivity;

class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final ExpandAnimator owner;

    HeightAnimatorListener(ExpandAnimator animator)  {
        owner = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int newHeight = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams lp = ResultActivity.getContentLayout(owner.target).getLayoutParams();
        lp.height = newHeight;
        ResultActivity.getContentLayout(owner.target).setLayoutParams(lp);
    }

}

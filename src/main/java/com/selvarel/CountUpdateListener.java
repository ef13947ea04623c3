package com.selvarel;

import android.animation.ValueAnimator;

/**
 * Writes each value of the shake animation's counter into the size label, so it shows the count
 * falling from the starting integer to 0.
 */
class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    final BoostFragment fragment;

    CountUpdateListener(BoostFragment frag)
    {
        this.fragment = frag;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        this.fragment.sizeNumberText.setText(String.valueOf(animation.getAnimatedValue()));
    }
}

/*
 * Plays the loading screen's entrance animation once, at the first layout pass, when the views
 * have sizes. It zeroes scale and alpha, animates them back to full over 500 ms, then posts the
 * finish callback.
 */
package com.selvarel;

import android.support.v4.view.ViewCompat;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;

class IntroAnimationListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final LoadingFragment fragment;

    IntroAnimationListener(LoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        /*
         * 移除监听，动画只执行一次
         */
        fragment.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);

        // Zero the start values first: each animator below runs from the view's current value, so
        // without this there would be nothing to grow or fade in from.
        fragment.container.setScaleX(0f);
        fragment.container.setScaleY(0f);
        fragment.logoView.setAlpha(0f);
        fragment.iconView.setAlpha(0f);
        fragment.iconView.setScaleX(0f);
        fragment.iconView.setScaleY(0f);
        fragment.titleView.setAlpha(0f);
        fragment.percentView.setAlpha(0f);

        // Only the container and logo use an overshoot interpolator with tension 1.2, so they
        // briefly pass their end value before settling.
        ViewCompat.animate(fragment.container).scaleX(1f).scaleY(1f).setDuration(500).
                setInterpolator(new OvershootInterpolator(1.2f)).start();

        ViewCompat.animate(fragment.logoView).alpha(1f).setDuration(500).
                setInterpolator(new OvershootInterpolator(1.2f)).start();

        ViewCompat.animate(fragment.iconView).alpha(1f).scaleX(1f).scaleY(1f).setDuration(500).start();
        ViewCompat.animate(fragment.titleView).alpha(1f).setDuration(500).start();
        ViewCompat.animate(fragment.percentView).alpha(1f).setDuration(500).start();

        // 1500 ms leaves about 1000 ms after the 500 ms animations end before the callback runs.
        fragment.getView().postDelayed(new DelayedFinishRunnable(this), 1500);
    }
}

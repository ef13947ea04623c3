/*
 * Runnable for the result screen; it does nothing on a device that counts as low performance.
 * Otherwise it sets the content layout's height from the screen size's y passed through dpToPx. It
 * then animates that height to the expanded dimension over 500 ms with a slight overshoot, and
 * HeightAnimatorListener applies each frame.
 */
package com.selvarel;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import org.evlero.ResultActivity;

public class ExpandAnimator implements Runnable {

    final ResultActivity target;

    public ExpandAnimator(ResultActivity target) {
        this.target = target;
    }


    @Override
    public void run() {
        if (!ProcessUtils.isLowPerformanceDevice(target)) {

            ViewGroup.LayoutParams lp = ResultActivity.getContentLayout(target).getLayoutParams();
            lp.height = ScreenUtils.dpToPx(target, ScreenUtils.getScreenSize(target).y);
            ResultActivity.getContentLayout(target).setLayoutParams(lp);

            // The start value is read back from the params just set, so the animation begins at
            // that height.
            ValueAnimator va = ValueAnimator.ofInt(
                    ResultActivity.getContentLayout(target).getLayoutParams().height,
                    target.getResources().getDimensionPixelSize(DimenResources.dimenExpandedHeight));
            va.addUpdateListener(new HeightAnimatorListener(this));
            va.setInterpolator(new OvershootInterpolator(1.2f));
            va.setDuration(500).start();
        }
    }

}

/*
 * A TextView whose only added behavior is stopping its two value animators when the view is
 * detached, so they do not keep running for a view no longer in a window.
 */
package org.peldanex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnimatorView extends TextView {

    private ValueAnimator pulseAnimator;
    private ValueAnimator fadeAnimator;

    public AnimatorView(Context context) {
        super(context);
        init(context);
    }

    public AnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The null checks let detach run before either animator exists. cancel is called only
        // while an animator is started or running.
        if (pulseAnimator != null) {
            if (pulseAnimator.isRunning() || pulseAnimator.isStarted()) {
                pulseAnimator.cancel();
            }
        }

        if (fadeAnimator != null) {
            if (fadeAnimator.isRunning() || fadeAnimator.isStarted()) {
                fadeAnimator.cancel();
            }
        }
    }
}

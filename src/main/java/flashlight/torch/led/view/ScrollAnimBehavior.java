/*
 * Lets a scrolling child of a CoordinatorLayout stretch a top view and slide a bottom view during
 * overscroll, then animate both back when the scroll ends. onDependentViewChanged finds the two
 * views inside a NestedScrollView or DrawerLayout child and records the top view's current height
 * as its resting height. onNestedScroll applies the unconsumed scroll to them with resistance, and
 * onStopNestedScroll restores them over 200 ms. Until onDependentViewChanged has found the views,
 * the scroll callbacks change nothing.
 */
package flashlight.torch.led.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.selvarel.TopViewHeightListener;
import com.selvarel.IdRes;

public class ScrollAnimBehavior extends CoordinatorLayout.Behavior<View> {

    private View topView;
    private View bottomView;
    /**
     * Resting height of topView, read when the views are looked up and used as the target of the
     * snap-back animation.
     */
    private int collapsedHeight;
    private float scrollOffset;

    public ScrollAnimBehavior() {
        super();
    }

    public ScrollAnimBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public static View getTopView(final ScrollAnimBehavior behavior) {
        return behavior.topView;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final View child,
                               final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed,
                               final int dyUnconsumed) {
        if (dyUnconsumed < 0 && topView != null) {
            final ViewGroup.LayoutParams params = topView.getLayoutParams();
            // Resistance shrinks as the view grows: at 100 px above rest the factor is 1 - 100/500
            // = 0.8, so a pull of dyUnconsumed = -20 adds 16 px; at 500 px above rest the factor
            // reaches 0.
            final float factor = (1.0F - (params.height - collapsedHeight) / 500F);
            params.height = (int) (params.height - dyUnconsumed * factor);
            topView.setLayoutParams(params);
        } else if (dyUnconsumed > 0 && bottomView != null) {
            // translationY becomes negative as the view slides up, so the factor falls from 1. At
            // -100 the factor is 0.8 and a push of 20 moves the view to -116; at -500 the factor
            // is 0.
            final float factor = bottomView.getTranslationY() / 500F + 1;
            bottomView.setTranslationY((float) (bottomView.getTranslationY() - dyUnconsumed * factor));
        }
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final View child,
                                   final View dependency) {
        // Depending on every sibling makes CoordinatorLayout call onDependentViewChanged on any
        // layout change, which is where the views are looked up.
        return true;
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
                                       final View child, final View directTargetChild, final View target, final int nestedScrollAxes) {
        if (bottomView != null) {
            scrollOffset = bottomView.getMeasuredHeight() - target.getHeight();
        }
        // Accepts every nested scroll, whatever its axis.
        return true;
    }

    @Override
    public void onStopNestedScroll(final CoordinatorLayout coordinatorLayout, final View child,
                                   final View target) {
        if (topView != null) {
            final ViewGroup.LayoutParams params = topView.getLayoutParams();
            // Animates the current height back down to collapsedHeight; the params object is
            // handed to the update listener.
            final ValueAnimator animator = ValueAnimator.ofInt(params.height, collapsedHeight)
                    .setDuration(200);
            animator.addUpdateListener(new TopViewHeightListener(this, params));
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
        if (bottomView != null) {
            ViewCompat.animate(bottomView).translationY(0).setDuration(200)
                    .setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final View child,
                                          final View dependency) {
        if (child instanceof NestedScrollView || child instanceof DrawerLayout) {
            topView = child.findViewById(IdRes.topView);
            bottomView = child.findViewById(IdRes.bottomView);
            // The height at lookup time becomes the resting height.
            collapsedHeight = topView.getHeight();
        }
        // False tells CoordinatorLayout that this behavior did not change the child's size or
        // position.
        return false;
    }
}

package com.selvarel;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Delayed start of the boost animation, posted by showTotals. It places the particle area around
 * the icon, targets the particle view's centre, then starts the background save, the shake
 * animation and the particles.
 */
class StartAnimRunnable implements Runnable
{
    final BoostFragment fragment;

    StartAnimRunnable(BoostFragment frag)
    {
        this.fragment = frag;
    }

    @Override
    public void run()
    {
        // Skipped once the fragment is detached, since dpToPx needs the activity.
        if (this.fragment.getActivity() != null)
        {
            // Horizontally, the area runs from 75 dp left of the icon to the icon's centre.
            // Vertically, it spans 75 dp above and below the icon's bottom, shifted by the
            // particle view's top.
            RectF explosionBounds = new RectF(this.fragment.iconView.getLeft() - ScreenUtils.dpToPx(this.fragment.getActivity(), 75), this.fragment.iconView.getBottom() - ScreenUtils.dpToPx(this.fragment.getActivity(), 75) - this.fragment.scanView.getTop(), this.fragment.iconView.getLeft() + (this.fragment.iconView.getRight() - this.fragment.iconView.getLeft()) / 2, this.fragment.iconView.getBottom() + ScreenUtils.dpToPx(this.fragment.getActivity(), 75) - this.fragment.scanView.getTop());
            PointF scanTarget = new PointF(this.fragment.scanView.getWidth() / 2, this.fragment.scanView.getHeight() / 2);
            this.fragment.scanView.setBoundsAndTarget(explosionBounds, scanTarget);
            this.fragment.saveJunkInBackground();
            this.fragment.playShakeAnimation();
            this.fragment.scanView.restart();
        }
    }
}

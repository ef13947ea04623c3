/*
 * Listener for the end of BoostFragment's shake animation set: it clears the particle view and
 * then starts the icon's fly-off animation.
 */
package com.selvarel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimEndListener extends AnimatorListenerAdapter
{
    final BoostFragment fragment;

    AnimEndListener(BoostFragment frag)
    {
        this.fragment = frag;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        this.fragment.scanView.clearParticles();
        this.fragment.moveIconAway();
    }

}

/*
 * Reacts to the end of the result container's shrink animation by feeding the fragment's items
 * into the adapter; the other callbacks do nothing.
 */
package com.selvarel;

import android.animation.Animator;

class ResultAnimationListener implements Animator.AnimatorListener {

    final ResultLayoutListener layoutListener;

    ResultAnimationListener(ResultLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    // Adds the items to the list one by one, 100 ms apart
    @Override
    public void onAnimationEnd(Animator animation) {
        for (int i = 0; i < this.layoutListener.fragment.items.size(); i++) {
            PackageJunkItem item = this.layoutListener.fragment.items.get(i);
            // Item i is posted at 100 × i ms, so 4 items appear at 0, 100, 200 and 300 ms; each
            // runnable holds the item taken here.
            this.layoutListener.fragment.recyclerView.postDelayed(new ResultItemRunnable(this, item), 100 * i);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

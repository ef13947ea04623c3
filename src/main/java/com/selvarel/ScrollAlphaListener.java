package com.selvarel;

import android.view.ViewTreeObserver;

import org.evlero.ResultActivity;

/**
 * Fades the result header as the content scrolls, with alpha = 1 − scrollY / toolbarHeight × 1.2.
 * For example, 50 px of scroll with a 100 px toolbar gives 0.4.
 */
public class ScrollAlphaListener implements ViewTreeObserver.OnScrollChangedListener
{


    final ResultActivity activity;

    public ScrollAlphaListener(ResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged()
    {
        ResultActivity.getHeaderView(activity).setAlpha(1.0F - 1.0F * ResultActivity.getScrollView(activity).getScrollY() / ResultActivity.getToolbarHeight(activity) * 1.2F);
    }
}

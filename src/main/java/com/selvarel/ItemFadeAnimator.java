package com.selvarel;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * The result rows' item animator: each added row fades in, each removed row fades out.
 */
class ItemFadeAnimator extends DefaultItemAnimator {
}

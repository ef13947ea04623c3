/*
 * Glide target that passes a ready bitmap to AnalyticsManager.setBitmapToView for the stored view.
 * A null bitmap or view is ignored, and the owner decides how the bitmap is shown.
 */
package com.selvarel;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ImageTarget extends SimpleTarget<Bitmap> {
    final View view;
    final AnalyticsManager owner;

    ImageTarget(AnalyticsManager manager, View view) {
        this.owner = manager;
        this.view = view;
    }
    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        if (resource != null && view != null)
            owner.setBitmapToView(view, resource);
    }
}

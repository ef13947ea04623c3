package com.selvarel;

import android.graphics.Bitmap;
import android.view.View;

class ImageTarget extends BaseTarget<Bitmap> {
    final View view;
    final AnalyticsManager owner;

    ImageTarget(AnalyticsManager manager, View view) {
        this.owner = manager;
        this.view = view;
    }
    @Override
    public void onResourceReady(Bitmap resource, ImageTransition<? super Bitmap> transition) {
        if (resource != null && view != null)
            owner.setBitmapToView(view, resource);
    }
}

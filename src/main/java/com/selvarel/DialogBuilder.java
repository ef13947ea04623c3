/*
 * In build, inflates the layout, lets the callback bind its views, then wraps the view in a
 * transparent, outside-touchable PopupDialog sized by setSize. Setters may run in any order but
 * must all precede build.
 */
package com.selvarel;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * Builds a PopupDialog from a layout, a size and a dim amount; the callback binds the layout's views.
 */
class DialogBuilder {

    private final Activity activity;
    private float dimAmount;
    private int layout;
    private int width;
    private int height;
    private LayoutCallback callback;

    DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    DialogBuilder setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    DialogBuilder setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    DialogBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    DialogBuilder setCallback(LayoutCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * setLayout and setCallback must be called first: layout 0 makes inflation fail and a null
     * callback throws NullPointerException, while an unset size and dim amount stay 0.
     */
    PopupDialog build() {
        View view = View.inflate(activity, layout, null);
        // The callback runs before the dialog exists, so it can bind views but cannot reach the
        // dialog.
        callback.onLayout(view, layout);
        PopupDialog dialog = new PopupDialog(view, width, height, dimAmount);
        // A background drawable lets the popup receive outside touches on older Android versions;
        // a transparent one keeps the layout's own look.
        dialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOutsideTouchable(true);
        return dialog;
    }
}

/*
 * Creates a focusable popup. Right after either of the two overridden show calls, it turns on
 * dim-behind for the popup's window, using the amount given at construction.
 */
package com.selvarel;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window that dims what is behind it while it shows.
 */
class PopupDialog extends PopupWindow {

    private final float dimAmount;

    PopupDialog(View contentView, int width, int height, float dimAmount) {
        super(contentView, width, height, true);
        this.dimAmount = dimAmount;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dimming must follow super.showAtLocation, since the popup's window and its root view's
        // layout params exist only once it is shown.
        dimBehind();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        dimBehind();
    }

    private void dimBehind() {
        View root = getContentView().getRootView();
        // A shown popup's root is added through WindowManager, so its layout params are
        // WindowManager.LayoutParams, and updateViewLayout applies the changed flags.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Android reads dimAmount from 0, no dimming, to 1, fully dark.
        params.dimAmount = dimAmount;
        ((WindowManager) getContentView().getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
    }
}

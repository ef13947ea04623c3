/*
 * Wires up the rewarded-unlock tip dialog once its layout exists, attaching a click listener to
 * its button. The callback holds the manager, activity, skin position and row view so the listener
 * can request the ad for that same skin.
 */
package com.selvarel;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import flashlight.torch.led.R;

/**
 * Tip dialog callback
 */
class TipDialogCallback implements LayoutCallback {

    final View view;
    final SkinManager manager;
    final Activity activity;
    final int position;

    TipDialogCallback(SkinManager skinManager, Activity ac, int pos, View itemView) {
        this.manager = skinManager;
        activity = ac;
        position = pos;
        view = itemView;
    }

    @Override
    public void onLayout(View parent, int pos) {
        // The pos argument is not used; the skin comes from the position given when this callback
        // was built.
        Button button = parent.findViewById(R.id.ly);

        button.setOnClickListener(new TipButtonClickListener(TipDialogCallback.this));
    }
}

/*
 * Fills the skin popup once its layout exists. It builds a fresh adapter, stores it on the
 * manager, attaches it to the horizontal list in the popup, and routes item clicks through a
 * listener that uses this callback's activity, anchor and row view.
 */
package com.selvarel;

import android.app.Activity;
import android.view.View;

import flashlight.torch.led.R;

import net.hlist.view.HorizontalListView;

/**
 * Skin list layout callback
 */
class SkinListCallback implements LayoutCallback {

    final SkinManager manager;
    final Activity activity;
    final View anchor;
    final View itemView;

    SkinListCallback(SkinManager manager, Activity activity, View anchor, View itemView) {
        this.manager = manager;
        this.activity = activity;
        this.anchor = anchor;
        this.itemView = itemView;
    }

    @Override
    public void onLayout(View parent, int pos) {

        // Storing the adapter on the manager lets unlockSkin call notifyDataSetChanged on the list
        // that is actually on screen. Each layout replaces the previous adapter.
        manager.adapter = new SkinAdapter(manager, activity);

        HorizontalListView listView = parent.findViewById(R.id.lo);
        listView.setAdapter(manager.adapter);
        listView.setOnItemClickListener(new SkinItemClickListener(SkinListCallback.this));
    }
}

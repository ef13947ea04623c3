/*
 * List scroll listener. On every onScroll callback it asks AlertController to update the two given
 * views for the list's current scroll position. Scroll state changes are ignored.
 */
package com.selvarel;

import android.support.v7.app.AlertController;
import android.view.View;
import android.widget.AbsListView;

public class DialogScrollListener implements AbsListView.OnScrollListener {

    final AlertController controller;
    final View firstView;
    final View secondView;

    public DialogScrollListener(AlertController controller, View first, View second) {
        this.controller = controller;
        this.firstView = first;
        this.secondView = second;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        AlertController.manageScrollIndicators(view, firstView, secondView);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}

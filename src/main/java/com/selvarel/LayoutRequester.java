/*
 * Wraps a layout request on the given HorizontalListView in a Runnable, so the request can be
 * queued and run later.
 */
package com.selvarel;

import net.hlist.view.HorizontalListView;

public class LayoutRequester implements Runnable {

    final HorizontalListView listView;

    public LayoutRequester(HorizontalListView hListView) {
        listView = hListView;
    }

    @Override
    public void run() {
        listView.requestLayout();
    }
}

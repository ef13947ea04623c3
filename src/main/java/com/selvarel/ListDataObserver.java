/*
 * Connects an adapter's data-set notifications to a HorizontalListView. A change sets the list's
 * data-changed flag, and an invalidation resets the list outright. Both then redraw and request a
 * new layout.
 */
package com.selvarel;

import android.database.DataSetObserver;

import net.hlist.view.HorizontalListView;

public class ListDataObserver extends DataSetObserver {

    final HorizontalListView listView;

    public ListDataObserver(final HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        // The flag is set under the list view's monitor, the same lock that the gesture scroll
        // handler uses for the scroll offset.
        synchronized (listView) {
            HorizontalListView.setDataChanged(listView, true);
        }
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        // Unlike onChanged, this resets the list's state instead of just flagging the change.
        HorizontalListView.reset(listView);
        listView.invalidate();
        listView.requestLayout();
    }
}

package com.selvarel;

import android.widget.ListView;

/** Lets AlertParams' owner prepare the dialog's list view before its adapter is set. */
public interface ListViewCallback {
    void populateList(ListView listView);
}

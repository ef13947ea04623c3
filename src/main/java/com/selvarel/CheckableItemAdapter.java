/*
 * Array adapter for a multi-choice dialog list that, while building each row, sets the list's
 * checked state from the owning params' checkedItems flags.
 */
package com.selvarel;

import android.content.Context;
import android.support.v7.app.AlertController;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class CheckableItemAdapter extends ArrayAdapter<CharSequence> {

    final AlertParams owner;
    final AlertController.RecycleListView listView;

    CheckableItemAdapter(AlertParams owner, Context context,
                                                      int resource, int textViewResourceId, CharSequence[] objects,
                                                      AlertController.RecycleListView listView) {
        super(context, resource, textViewResourceId, objects);
        this.owner = owner;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Only sets items to checked and never clears them. When checkedItems is null nothing is
        // marked; otherwise it needs an entry for every position, e.g. 5 items need a length of at
        // least 5.
        if (owner.checkedItems != null && owner.checkedItems[position]) {
            listView.setItemChecked(position, true);
        }
        return view;
    }
}

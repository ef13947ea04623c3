/*
 * Runs for each tapped row of a multi-choice list: it reads the row's checked state from the list
 * view, copies it into AlertParams.checkedItems when that array exists, then reports the position
 * and state to the multi-choice listener.
 */
package com.selvarel;

import android.support.v7.app.AlertController;
import android.view.View;
import android.widget.AdapterView;

/** Keeps a multi-choice row's checked state in AlertParams and tells the multi-choice listener. */
class ListItemClickListener implements AdapterView.OnItemClickListener {

    final AlertParams params;
    final AlertController.RecycleListView listView;
    final AlertController controller;

    ListItemClickListener(AlertParams params, AlertController.RecycleListView listView, AlertController controller) {
        this.params = params;
        this.listView = listView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView toggles a row's check state before it calls onItemClick, so this reads the
        // state after the tap.
        boolean checked = listView.isItemChecked(position);
        // With no checkedItems array, the state lives only in the list view.
        if (params.checkedItems != null) {
            params.checkedItems[position] = checked;
        }
        params.multiChoiceListener.onClick(controller.dialog, position, checked);
    }
}

package com.selvarel;

import android.support.v7.app.AlertController;
import android.view.View;
import android.widget.AdapterView;

/** Hands a tapped row to the dialog's item listener; closes the dialog unless it is single-choice. */
class ItemClickListener implements AdapterView.OnItemClickListener {

    final AlertParams params;
    final AlertController controller;

    ItemClickListener(AlertParams params, AlertController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.itemClickListener.onClick(controller.dialog, position);
        if (!params.singleChoice) {
            controller.dialog.dismiss();
        }
    }
}

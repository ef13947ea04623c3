/*
 * Adapts a cursor to a dialog's checkable list: rows show the label column, and the list's check
 * state follows the value column. Column indexes are cached, so any cursor swapped in later must
 * keep the same column layout.
 */
package com.selvarel;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.app.AlertController;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

/**
 * The checkable rows of a cursor: each shows the label column and is checked where the value
 * column holds 1.
 */
class SingleChoiceCursorAdapter extends CursorAdapter {

    final AlertParams params;
    final AlertController.RecycleListView listView;
    final AlertController controller;
    private final int labelIndex;
    private final int checkedIndex;

    SingleChoiceCursorAdapter(AlertParams params, Context context, Cursor cursor, boolean autoRequery,
                              AlertController.RecycleListView listView, AlertController controller) {
        super(context, cursor, autoRequery);
        this.params = params;
        this.listView = listView;
        this.controller = controller;
        // Throws IllegalArgumentException if either column is missing.
        this.labelIndex = cursor.getColumnIndexOrThrow(params.labelColumn);
        this.checkedIndex = cursor.getColumnIndexOrThrow(params.valueColumn);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((CheckedTextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(labelIndex));
        // Checking is set on the list by position, not on the row; only an exact 1 counts as
        // checked.
        listView.setItemChecked(cursor.getPosition(), cursor.getInt(checkedIndex) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // bindView casts android.R.id.text1 to CheckedTextView, so this layout must contain one.
        return params.inflater.inflate(controller.multiChoiceItemLayout, parent, false);
    }
}

/*
 * Collects the settings for an alert dialog in public fields and copies them into an
 * AlertController through apply. apply sets either a custom title view or the title and icons,
 * then the message and up to three buttons. When any list source is present it calls
 * createListView, which inflates the controller's list layout, picks an adapter from the choice
 * flags and data source, and stores the adapter, checked position and list view on the controller.
 * It sets the content view last. The fields have to be filled before apply runs.
 */
package com.selvarel;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertController;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class AlertParams {

    public boolean[] checkedItems;
    public ListViewCallback viewCustomizer;
    public int viewLayoutResId;
    public Drawable icon;
    public CharSequence title;
    public int iconId = 0;
    public View customTitleView;
    public int iconAttrId = 0;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnKeyListener keyListener;
    public CharSequence[] items;
    public ListAdapter listAdapter;
    public DialogInterface.OnClickListener itemClickListener;
    /**
     * Copied unchanged into the controller by createListView; the default -1 marks no pre-checked
     * row.
     */
    public int checkedItem = -1;
    public boolean singleChoice;
    public Cursor cursor;
    public String labelColumn;
    public String valueColumn;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    public boolean multiChoice;
    public final Context context;
    public boolean enabled;
    public final LayoutInflater inflater;
    public View contentView;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public boolean hasPadding = false;
    public AdapterView.OnItemSelectedListener itemSelectedListener;

    /**
     * With both multiChoice and singleChoice set, the adapter is the multi-choice one but the
     * choice mode becomes CHOICE_MODE_SINGLE, because the choice-mode check below tests
     * singleChoice first.
     */
    private void createListView(AlertController dialog) {
        AlertController.RecycleListView listView = (AlertController.RecycleListView) this.inflater.inflate(dialog.listLayout, null);
        ListAdapter listAdapter;
        // In multi-choice mode listAdapter is ignored: rows come from the cursor when one is set,
        // otherwise from items.
        if (this.multiChoice) {
            if (this.cursor == null) {
                listAdapter = new CheckableItemAdapter(this, this.context, dialog.multiChoiceItemLayout, android.R.id.text1, this.items, listView);
            } else {
                listAdapter = new SingleChoiceCursorAdapter(this, this.context, this.cursor, false, listView, dialog);
            }
        } else {
            // Single-choice and plain lists share the adapter selection below and differ only in
            // the row layout.
            int layout;
            if (this.singleChoice) {
                layout = dialog.singleChoiceItemLayout;
            } else {
                layout = dialog.listItemLayout;
            }
            // A cursor wins over listAdapter, and listAdapter wins over items; cursor rows show
            // labelColumn in the text1 view.
            if (this.cursor != null) {
                listAdapter = new SimpleCursorAdapter(this.context, layout, this.cursor, new String[]{this.labelColumn}, new int[]{android.R.id.text1});
            } else if (this.listAdapter != null) {
                listAdapter = this.listAdapter;
            } else {
                listAdapter = new CharSequenceAdapter(this.context, layout, android.R.id.text1, this.items);
            }
        }
        // Runs after the adapter is built but before any click listener or choice mode is set on
        // the list view.
        if (this.viewCustomizer != null) {
            this.viewCustomizer.populateList(listView);
        }
        dialog.adapter = listAdapter;
        dialog.checkedItem = this.checkedItem;
        // Only one click listener is installed, and itemClickListener takes precedence over
        // multiChoiceListener.
        if (this.itemClickListener != null) {
            listView.setOnItemClickListener(new ItemClickListener(this, dialog));
        } else if (this.multiChoiceListener != null) {
            listView.setOnItemClickListener(new ListItemClickListener(this, listView, dialog));
        }
        if (this.itemSelectedListener != null) {
            listView.setOnItemSelectedListener(this.itemSelectedListener);
        }
        if (this.singleChoice) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        } else if (this.multiChoice) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
        dialog.listView = listView;
    }

    /**
     * With customTitleView set, title, icon, iconId and iconAttrId are not applied. Message and
     * buttons are applied either way.
     */
    public void apply(AlertController dialog) {
        if (this.customTitleView != null) {
            dialog.setCustomTitle(this.customTitleView);
        } else {
            if (this.title != null) {
                dialog.setTitle(this.title);
            }
            if (this.icon != null) {
                dialog.setIcon(this.icon);
            }
            // The three icon sources are applied in the order icon, iconId, iconAttrId, so every
            // non-null or non-zero one is set after the ones before it.
            if (this.iconId != 0) {
                dialog.setIcon(this.iconId);
            }
            if (this.iconAttrId != 0) {
                // iconAttrId is a theme attribute, which the controller resolves to a resource id
                // before the icon is set.
                dialog.setIcon(dialog.getIconAttributeResId(this.iconAttrId));
            }
        }
        if (this.message != null) {
            dialog.setMessage(this.message);
        }
        // A button is added only when its text is non-null; a listener without text has no effect.
        if (this.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.positiveText, this.positiveListener, null);
        }
        if (this.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.negativeText, this.negativeListener, null);
        }
        if (this.neutralText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, this.neutralText, this.neutralListener, null);
        }
        // A list is built when at least one of items, cursor or listAdapter is non-null.
        if (!(this.items == null && this.cursor == null && this.listAdapter == null)) {
            createListView(dialog);
        }
        // viewLayoutResId applies only without a contentView. Padding is used only when hasPadding is true.
        if (this.contentView == null) {
            if (this.viewLayoutResId != 0) {
                dialog.setView(this.viewLayoutResId);
            }
        } else if (this.hasPadding) {
            dialog.setView(this.contentView, this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        } else {
            dialog.setView(this.contentView);
        }
    }

    /**
     * The inflater comes from the context's layout inflater service and is later used by
     * createListView to inflate the list layout; enabled starts true.
     */
    public AlertParams(Context context) {
        this.context = context;
        this.enabled = true;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}

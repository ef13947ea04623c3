/*
 * An ArrayAdapter over a fixed CharSequence array that uses each item's position as its ID.
 * Returning true from hasStableIds holds only while the array order does not change.
 */
package com.selvarel;

import android.content.Context;
import android.widget.ArrayAdapter;

public class CharSequenceAdapter extends ArrayAdapter<CharSequence> {

    public CharSequenceAdapter
            (Context context, int resource, int textViewResourceId, CharSequence[] strings) {
        super(context, resource, textViewResourceId, strings);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}

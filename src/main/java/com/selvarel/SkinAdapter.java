/*
 * Feeds the skin list from SkinManager into a list view. Items and counts come straight from the
 * manager's skins list, and an item's id is its position. Each row shows the skin icon plus a lock
 * icon that is visible only while the skin is locked, and row views are recycled through a
 * SkinViewHolder kept in the view's tag.
 */
package com.selvarel;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import flashlight.torch.led.R;

/**
 * Skin adapter
 */
class SkinAdapter extends BaseAdapter {

    final SkinManager manager;
    private Context context;

    public SkinAdapter(SkinManager skinManager, Context context) {
        manager = skinManager;
        // Keeps the application context instead of the passed context, so the adapter does not
        // hold on to the activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return manager.skins.size();
    }

    @Override
    public Object getItem(int i) {
        return manager.skins.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, which the click listeners rely on when they index skins by
        // position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        SkinViewHolder holder;
        // A new row is inflated only when no recycled view is passed in. Its holder is then
        // created once and stored as the tag.
        if (view == null && context != null) {
            view = View.inflate(context, R.layout.bn, null);
            ScreenUtil.adjustView(view);

            holder = new SkinViewHolder(manager);
            holder.image = view.findViewById(R.id.k5);
            holder.lockIcon = view.findViewById(R.id.k6);
            view.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so no view lookups are
            // repeated.
            holder = (SkinViewHolder) view.getTag();
        }

        SkinItem item = manager.skins.get(i);
        holder.image.setImageResource(item.iconRes);
        // Set on every bind, because a recycled row may still show the state of a different skin.
        holder.lockIcon.setVisibility(item.locked ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is ignored instead of being passed to the base class.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }
}

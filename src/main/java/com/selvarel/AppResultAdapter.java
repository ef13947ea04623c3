/*
 * Feeds a RecyclerView with junk items. The list starts empty and grows only through addItem,
 * which announces each insertion so the item animator can run. onCreateViewHolder and
 * onBindViewHolder delegate to createHolder and bindHolder. These inflate the row layout and fill
 * in the icon, name, formatted scaled size and selection image.
 */
package com.selvarel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class AppResultAdapter extends RecyclerView.Adapter<AppViewHolder> {

    private List<PackageJunkItem> items;
    final ResultFragment fragment;

    AppResultAdapter(ResultFragment resultFragment) {
        this.fragment = resultFragment;
        this.items = new ArrayList<>();
    }

    public AppViewHolder createHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(fragment, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_app, parent, false));
    }

    public void addItem(PackageJunkItem item) {
        int position = items.size();
        items.add(item);
        // The insertion is reported at the old size, which is the new last index: with 3 items
        // present, the new one is reported at position 2.
        this.notifyItemInserted(position);
    }

    public void bindHolder(AppViewHolder holder, int position) {
        PackageJunkItem item = items.get(position);
        holder.iconView.setImageBitmap(item.getIcon());
        holder.nameText.setText(item.getAppName());
        // The badge is hidden on every bind, so a recycled row never shows one.
        holder.badgeText.setVisibility(View.GONE);
        holder.sizeText.setText(FileSizeFormatter.formatSize(item.getScaledSize()));
        holder.actionButton.setImageResource(item.isSelected() ?
                DrawableResources.drawableCheckOn : DrawableResources.drawableCheckOff);
        // A fresh listener is attached on each bind so that a recycled row toggles the item it now
        // shows rather than an earlier one.
        holder.actionButton.setOnClickListener(new ToggleClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        this.bindHolder(holder, position);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }
}

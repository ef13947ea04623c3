/*
 * Flips one junk item's selection, redraws the list and has the adapter's fragment recompute its
 * totals.
 */
package com.selvarel;

import android.view.View;

/**
 * 切换列表项选中状态的点击监听器
 */
class ToggleClickListener implements View.OnClickListener {

    final PackageJunkItem item;
    final AppResultAdapter adapter;

    ToggleClickListener(AppResultAdapter adapter, PackageJunkItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.setSelected(!item.isSelected());

        adapter.notifyDataSetChanged();

        // Runs after the flip so that the totals include the new selection.
        adapter.fragment.updateTotals();
    }
}

/*
 * Holds the row views of one result item. They are looked up once, when the holder is created, so
 * that AppResultAdapter can fill them on every bind without searching the row again.
 */
package com.selvarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AppViewHolder extends RecyclerView.ViewHolder {

    ImageView iconView;
    TextView nameText;
    TextView badgeText;
    TextView sizeText;
    ImageView actionButton;
    private LinearLayout contentLayout;
    final ResultFragment fragment;

    public AppViewHolder(ResultFragment resultFragment, View view) {
        super(view);
        this.fragment = resultFragment;
        bindViews(view);
    }

    private void bindViews(View view) {
        iconView = view.findViewById(R.id.idIcon);
        actionButton = view.findViewById(R.id.idAction);
        sizeText = view.findViewById(R.id.idSizeText);
        contentLayout = view.findViewById(R.id.idContentLayout);
        nameText = view.findViewById(R.id.idName);
        badgeText = view.findViewById(R.id.idBadge);
    }
}

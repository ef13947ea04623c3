/*
 * Caches the image and lock-icon views of one skin row; it is stored as the row's tag so recycled
 * rows skip view lookups.
 */
package com.selvarel;

import android.widget.ImageView;

/**
 * Skin view holder
 */
class SkinViewHolder {

    final SkinManager manager;
    ImageView image;
    ImageView lockIcon;

    SkinViewHolder(SkinManager skinManager) {
        manager = skinManager;
    }
}

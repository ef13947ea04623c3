/*
 * Handles a tap on a skin in the popup list: it logs the 1-based position, then applies an
 * unlocked skin at once or opens the rewarded-unlock tip for a locked one, using the activity,
 * anchor and row view held by the SkinListCallback.
 */
package com.selvarel;

import android.view.View;
import android.widget.AdapterView;

/**
 * Skin item click listener
 */
class SkinItemClickListener implements AdapterView.OnItemClickListener {

    final SkinListCallback dialogCallback;

    SkinItemClickListener(final SkinListCallback skinListCallback) {
        dialogCallback = skinListCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

        AnalyticsManager.getInstance(dialogCallback.activity).logEvent("SKIN_ITEM_CLICK", "" + (pos + 1));

        // The list position is used directly as the skins index, which matches the adapter's
        // position-based ids.
        SkinItem skin = dialogCallback.manager.skins.get(pos);

        // Tapping a locked skin never applies it here; that happens only after the ad flow that
        // the tip dialog starts.
        if (skin.locked) {
            dialogCallback.manager.showRewardedTip(dialogCallback.activity, dialogCallback.anchor, pos, dialogCallback.itemView);
        } else {
            dialogCallback.manager.applySkin(dialogCallback.activity, skin, dialogCallback.itemView, pos);
        }
    }
}

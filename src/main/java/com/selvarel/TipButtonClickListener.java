/*
 * Handles the tip dialog's button by logging the 1-based skin position, dismissing the tip dialog
 * stored on the manager, and starting the rewarded unlock ad for that skin and row view.
 */
package com.selvarel;

import android.view.View;

/**
 * Tip button click listener
 */
class TipButtonClickListener implements View.OnClickListener {

    final TipDialogCallback tipCallback;

    TipButtonClickListener(final TipDialogCallback tipDialogCallback) {
        tipCallback = tipDialogCallback;
    }

    @Override
    public void onClick(View v) {

        AnalyticsManager.getInstance(tipCallback.activity).logEvent("SKIN_REWARDED_TIP_CLICK", "" + (tipCallback.position + 1));

        // Uses the dialog that showRewardedTip stored on the manager. It is dismissed before the
        // ad request starts.
        tipCallback.manager.tipDialog.dismiss();

        tipCallback.manager.requestUnlockAd(tipCallback.activity, tipCallback.position, tipCallback.view);
    }
}

/*
 * Holds the skin catalog as a lazily created singleton, restoring each skin's locked state from
 * preferences. It applies a skin by saving its type and setting the row view's background. It
 * shows the skin list popup and the rewarded-unlock tip dialog, and it starts the unlock ad whose
 * listener later calls unlockSkin and applySkin. getSelectedSkinIcon reads the saved type back to
 * find the matching background.
 */
package com.selvarel;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import flashlight.torch.led.R;

import java.util.ArrayList;

/**
 * Skin management
 */
public class SkinManager {

    static final String TAG = SkinManager.class.getSimpleName();

    /**
     * Created on the first getInstance call, with no locking.
     */
    private static SkinManager instance;

    /**
     * List indices differ from skin types: the order is types 0, 5, 1, 2, 3, 4, so index 1 holds
     * type 5. Positions from the list index this list, while saved values hold types.
     */
    ArrayList<SkinItem> skins = new ArrayList<>();

    /**
     * Holds a skin type, not a list index.
     */
    private int selectedSkin = 0;

    SkinAdapter adapter = null;

    private SkinManager() {
        // The first two skins are always unlocked. Types 1 to 4 start locked unless preference
        // "skin_type_N" holds 1.
        skins.add(new SkinItem(this, 0, R.drawable.ht, R.drawable.hm, false));
        skins.add(new SkinItem(this, 5, R.drawable.hy, R.drawable.hr));

        SkinItem item1 = new SkinItem(this, 1, R.drawable.hu, R.drawable.hn, true);
        // The constructor reads preferences through AppContext, so AppContext must be ready before
        // the first getInstance call.
        int unlocked1 = PrefUtils.getInt(AppContext.getInstance().getAppContext(), "skin_type_1", 0);
        if (unlocked1 == 1) {
            item1.locked = false;
        }
        skins.add(item1);

        SkinItem item2 = new SkinItem(this, 2, R.drawable.hv, R.drawable.ho, true);
        int unlocked2 = PrefUtils.getInt(AppContext.getInstance().getAppContext(), "skin_type_2", 0);
        if (unlocked2 == 1) {
            item2.locked = false;
        }
        skins.add(item2);

        SkinItem item3 = new SkinItem(this, 3, R.drawable.hw, R.drawable.hp, true);
        int unlocked3 = PrefUtils.getInt(AppContext.getInstance().getAppContext(), "skin_type_3", 0);
        if (unlocked3 == 1) {
            item3.locked = false;
        }
        skins.add(item3);

        SkinItem item4 = new SkinItem(this, 4, R.drawable.hx, R.drawable.hq, true);
        int unlocked4 = PrefUtils.getInt(AppContext.getInstance().getAppContext(), "skin_type_4", 0);
        if (unlocked4 == 1) {
            item4.locked = false;
        }
        skins.add(item4);
    }

    public static SkinManager getInstance() {

        if (instance == null) {
            instance = new SkinManager();
        }

        return instance;
    }

    // unlock skin
    final void unlockSkin(int pos) {

        AnalyticsManager.getInstance(AppContext.getInstance().getAppContext())
            .logEvent("SKIN_UNLOCK", "" + (pos + 1));

        // The position indexes the list, but the saved key uses the type. For example, position 2
        // is type 1, which saves "skin_type_1".
        SkinItem currSkin = skins.get(pos);
        currSkin.locked = false;

        // save unlocked skin type
        PrefUtils.putInt(AppContext.getInstance().getAppContext(), "skin_type_" + currSkin.type, 1);

        // update the list view
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the skin type under "skin_type" and sets the row background. It does not check the
     * locked flag.
     */
    void applySkin(Context context, SkinItem item, View itemView, int pos) {

        AnalyticsManager.getInstance(context).logEvent("SKIN_UPDATE", "" + (pos + 1));

        selectedSkin = item.type;
        PrefUtils.putInt(AppContext.getInstance().getAppContext(), "skin_type", item.type);

        itemView.setBackgroundResource(item.backgroundRes);
    }

    public void requestUnlockAd(Activity activity, final int pos, final View itemView) {

        AnalyticsManager.getInstance(activity).logEvent("SKIN_AD_REQUEST", "" + (pos + 1));

        // The skin listener reacts to the outcome of the "skinUnlock" ad, unlocking and applying
        // the skin as it goes.
        AdManager.getInstance(activity).showAdNoFallback("skinUnlock",
                new AdRequestBuilder().setListener(new SkinAdListener(this, activity, pos, itemView)).build());
    }

    PopupDialog tipDialog;

    public void showRewardedTip(Activity activity, View anchor, int pos, View itemView) {

        AnalyticsManager.getInstance(activity).logEvent("SKIN_REWARDED_TIP_SHOW", "" + (pos + 1));

        // The show event is logged before this check, so it is recorded even when the dialog is
        // not shown because the activity is finishing or a tip is already open.
        if ((activity != null && activity.isFinishing()) || (tipDialog != null && tipDialog.isShowing())) {
            return;
        }

        // The dialog is kept in tipDialog so TipButtonClickListener can dismiss it.
        tipDialog = new DialogBuilder(activity)
                .setDimAmount(0.6f)
                .setLayout(R.layout.c7)
                .setSize(ScreenUtil.widthPx(460), ScreenUtil.widthPx(393))
                .setCallback(new TipDialogCallback(this, activity, pos, itemView))
                .build();

        // Centered on the activity's decor view.
        tipDialog.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private PopupDialog popupDialog;

    public void showSkinPopup(Activity activity, View anchor, View itemView) {

        if ((activity != null && activity.isFinishing()) || (popupDialog != null && popupDialog.isShowing())) {
            return;
        }

        popupDialog = new DialogBuilder(activity)
                .setLayout(R.layout.c3)
                .setDimAmount(0.6f)
                .setSize(ScreenUtil.widthPx(581), ScreenUtil.heightPx(291))
                .setCallback(new SkinListCallback(this, activity, anchor, itemView))
                .build();

        // The negative y offset lifts the popup above the anchor. For example, with a popup height
        // of 300 and an anchor height of 100, y is -420, so the popup's bottom sits 20 px above
        // the anchor's top, and it is shifted 32 px to the right.
        popupDialog.showAsDropDown(anchor, 32, -(popupDialog.getHeight() + anchor.getMeasuredHeight() + 20));
    }

    public int getSelectedSkinIcon() {

        // Refreshes selectedSkin from preferences, defaulting to type 0.
        selectedSkin = PrefUtils.getInt(AppContext.getInstance().getAppContext(), "skin_type", 0);

        // The saved type is compared against the list size, so types 0 to 5 pass with six skins.
        // Type 5 then matches the skin at index 1 in the loop.
        if (selectedSkin < 0 || skins.size() <= 0 || selectedSkin >= skins.size()) {
            return R.drawable.gl;
        }

        for (int i = 0; i < skins.size(); i++) {
            if (skins.get(i).type == selectedSkin) {
                return skins.get(i).backgroundRes;
            }
        }

        // Reached when no skin has the saved type.
        return R.drawable.gl;
    }
}

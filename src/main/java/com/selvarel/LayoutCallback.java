package com.selvarel;

import android.view.View;

/**
 * Hears when a DialogBuilder has inflated its layout, to look up and bind its views.
 */
interface LayoutCallback {

    void onLayout(View parent, int pos);
}

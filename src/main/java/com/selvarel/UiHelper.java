/*
 * Switches an activity's window in and out of fullscreen through one shared instance.
 */
package com.selvarel;

import android.app.Activity;
import android.view.WindowManager;

public class UiHelper {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static UiHelper instance = new UiHelper();

    public static UiHelper getInstance() {
        return instance;
    }

    public void setFullScreen(Activity activity, boolean fullScreen) {
        // Only FLAG_FULLSCREEN is added or cleared; the window's other flags stay as they are.
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}

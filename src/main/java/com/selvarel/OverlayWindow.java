/*
 * Shows one full-screen overlay view above other windows through WindowManager. init builds the
 * layout params, choosing the window type by API level, and fetches the window manager, so it must
 * run before show or remove. show adds the view at most once, sending the user to the
 * overlay-permission screen instead when that permission is missing. remove detaches the view, and
 * the attached flag keeps the two calls balanced.
 */
package com.selvarel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

public class OverlayWindow {

    private WindowManager.LayoutParams params;
    private View view;
    private WindowManager windowManager;
    /**
     * True only between a successful addView in show and the removeView in remove, which is what
     * makes repeated show or remove calls no-ops.
     */
    private boolean attached = false;

    public void remove() {

        if (!attached) {
            return;
        }

        attached = false;

        windowManager.removeView(view);
    }

    public void init(Context context) {

        // The params are full-screen and non-focusable, and because they are not touch-modal,
        // touches outside the view go to windows behind it. They can also show over the lock
        // screen and turn the screen on. The type given here is always overwritten by the branches
        // below.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, PixelFormat.RGBA_8888);

        // window type depends on the API level
        if (Build.VERSION.SDK_INT < 19) { // 4.4
            // Below API 19 the type is system alert, API 19 through 24 uses toast, API 25 uses
            // system alert, and API 26 and up use application overlay.
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 25) { // 4.4
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else if (Build.VERSION.SDK_INT >= 25 && Build.VERSION.SDK_INT < 26) { // 7.1
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= 26) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // Until this runs, windowManager is null and show or remove cannot add or remove the view.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void show(View v) {

        if (attached) {
            return;
        }

        view = v;

        // From API 23 on, a missing overlay permission only opens the settings screen. The view is
        // not attached and attached stays false, so show has to be called again after the user
        // grants permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(v.getContext())) {
                Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                if (!(v.getContext() instanceof Activity)) {
                    // Starting an activity from a context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                v.getContext().startActivity(i);
            } else {
                attached = true;
                windowManager.addView(view, params);
            }

        } else {
            attached = true;
            windowManager.addView(view, params);
        }
    }

    /**
     * Only drops the stored reference; it neither detaches the view nor changes attached.
     */
    public void clearView() {
        view = null;
    }
}

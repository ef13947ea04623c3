package com.selvarel;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales sizes given in pixels of a design screen (720x1280) to the real screen: initScreen takes
 * the design's size, widthPx/heightPx scale one value, adjustView/adjustLayout scale the sizes and
 * margins that views were laid out with.
 */
public class ScreenUtil {
    private static int designWidth = 720;
    private static int designHeight = 1280;
    private static int screenWidth = 720;
    private static int screenHeight = 1280;

    /** With landscape, the screen's longer side is taken as its width. */
    public static void initScreen(Context context, boolean landscape, int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longer = Math.max(metrics.widthPixels, metrics.heightPixels);
        designWidth = width;
        designHeight = height;
        screenWidth = landscape ? longer : shorter;
        screenHeight = landscape ? shorter : longer;
    }

    public static int widthPx(int px) {
        return Math.round((float) px * screenWidth / designWidth);
    }

    public static int heightPx(int px) {
        return Math.round((float) px * screenHeight / designHeight);
    }

    public static void adjustLayout(Activity activity) {
        adjustView(activity.findViewById(android.R.id.content));
    }

    /** Scales the view's fixed width, height and margins, then those of its children. */
    public static void adjustView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) params.width = widthPx(params.width);
            if (params.height > 0) params.height = heightPx(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(widthPx(margins.leftMargin), heightPx(margins.topMargin),
                        widthPx(margins.rightMargin), heightPx(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                adjustView(group.getChildAt(i));
            }
        }
    }
}

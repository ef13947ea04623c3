/*
 * Converts dp to pixels and reads the screen size in pixels from the resources' display metrics.
 */
package com.selvarel;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        // Rounds dp times density: 8 dp at density 2.75 gives 22 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static Point getScreenSize(Context context) {
        Point point = new Point();
        fillScreenSize(context, point);
        return point;
    }

    /**
     * The screen's width and height in pixels.
     */
    public static void fillScreenSize(Context context, Point point) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        point.set(metrics.widthPixels, metrics.heightPixels);
    }
}

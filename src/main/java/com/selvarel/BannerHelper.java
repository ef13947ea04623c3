package com.selvarel;

import android.content.Context;

/**
 * Puts up the app's status-bar notification, torch off.
 */
public class BannerHelper {

    public static void init(Context context) {
        NotificationHelper.showNotification(context, false);
    }
}

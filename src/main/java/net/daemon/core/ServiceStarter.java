package net.daemon.core;

import android.content.Context;
import android.util.Log;

import org.lorsazo.LogFilterService;

/**
 * Keeps the app's background service running: starts LogFilterService.
 */
public class ServiceStarter {
    private static final String TAG = "ServiceStarter";

    public static void start(Context context, String from) {
        Log.d(TAG, "start from " + from);
        LogFilterService.start(context);
    }
}

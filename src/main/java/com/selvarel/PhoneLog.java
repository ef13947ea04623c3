package com.selvarel;

import android.util.Log;

/**
 * Log of the incoming-call screen.
 */
public class PhoneLog {
    private static final String TAG = "PhoneShow";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

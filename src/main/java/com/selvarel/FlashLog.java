/*
 * Wraps Android logging under one tag; every debug call appends a fresh random number to that tag,
 * while errors use the tag alone.
 */
package com.selvarel;

import android.util.Log;

/**
 * Log util
 */
public class FlashLog {

    public static void debug(String msg) {
        Log.d("---flashlight---" + Math.random(), msg);
    }

    public static void error(String error) {
        Log.e("---flashlight---", error);
    }
}

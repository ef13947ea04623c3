package com.selvarel;

import android.util.Log;

/**
 * A logger under one tag.
 */
public class AppLogger {
    private final String tag;

    AppLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }
}

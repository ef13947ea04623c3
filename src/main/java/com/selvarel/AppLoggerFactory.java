/*
 * Returns a new AppLogger on every call; two calls with one tag give separate objects.
 */
package com.selvarel;

public class AppLoggerFactory {

    public static AppLogger getLogger(String tag) {
        return new AppLogger(tag);
    }
}

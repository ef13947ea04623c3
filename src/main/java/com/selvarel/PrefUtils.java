/*
 * Reads and writes int and long values in the private file "app_prefs"; each call fetches that
 * file through getSharedPreferences.
 */
package com.selvarel;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings, kept in one shared preferences file. */
public class PrefUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background but updates memory at once, so a getInt right
        // after it sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}

/*
 * Opens the config asset, parses its root as one JSON object, passes it to AdManager and then
 * calls onLoadSuccess. Any exception while opening, reading or closing the asset ends in
 * onLoadFailed before AdManager is touched.
 */
package com.selvarel;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads the ad config asset into AdManager. An unreadable asset or a parse error goes to
 * onLoadFailed.
 */
public class Loader {

    static final String CONFIG_ASSET = "config.json";

    public static void load(Context context, LoaderListener listener) {
        JsonObject config;
        try {
            InputStream in = context.getAssets().open(CONFIG_ASSET);
            try {
                // getAsJsonObject throws when the root is not a JSON object, and the catch below
                // turns that into onLoadFailed too.
                config = JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
            } finally {
                // The stream is closed even when parsing throws; an exception from close is caught
                // below as well.
                in.close();
            }
        } catch (Exception e) {
            FlashLog.error("config " + e);
            listener.onLoadFailed();
            return;
        }
        // These calls sit outside the try, so an exception from loadConfig or onLoadSuccess
        // reaches the caller instead of becoming onLoadFailed.
        AdManager.getInstance(context).loadConfig(config);
        listener.onLoadSuccess();
    }
}

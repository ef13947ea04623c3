package com.selvarel;

import android.content.Context;

/**
 * Starts the app's background parts once the config has loaded.
 */
public class SdkInitializer {

    public static void init(Context context) {
    }
}

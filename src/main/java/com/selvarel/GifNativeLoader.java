/*
 * Hands the given context to GifInfoLoader.loaderInit through one static call, keeping no state of
 * its own.
 */
package com.selvarel;

import android.content.Context;

import pl.droidsonroids.gif.GifInfoLoader;

/**
 * Starts the GIF native library.
 */
public class GifNativeLoader {
    public static final String TAG = "GifNativeLoader";

    public static void init(Context context) {
        GifInfoLoader.loaderInit(context);
    }
}

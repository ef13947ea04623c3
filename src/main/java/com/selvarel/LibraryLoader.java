package com.selvarel;

import android.util.Log;

/**
 * Loads a native library; a library that can't be loaded is logged under the caller's tag.
 */
public class LibraryLoader {

    public static void loadLibrary(String tag, String name) {
        try {
            System.loadLibrary(name);
            Log.d(tag, "loaded " + name);
        } catch (UnsatisfiedLinkError e) {
            Log.e(tag, "can't load " + name + ": " + e.getMessage());
        }
    }
}

package com.selvarel;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Firebase app set-up, which has no service here: it only logs the call. */
public final class FirebaseInitializer {
    public static void initializeApp(Context context) {
        Log.i("FirebaseInitializer", "initializeApp " + context.getPackageName());
    }
}

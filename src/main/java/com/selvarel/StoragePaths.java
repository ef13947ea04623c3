/*
 * Caches the application context from the first init call that has a non-null context. init also
 * builds a base path: external storage when it is mounted, otherwise the parent of the app's files
 * directory, followed by a ppysdk folder.
 */
package com.selvarel;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StoragePaths {

    private static Context appContext;
    public static void init(Context context) {
        if (appContext == null && context != null) appContext = context.getApplicationContext();
            String basePath = isSdCardAvailable() ? Environment.getExternalStorageDirectory().getPath() :
                    context.getFilesDir().getParent();
            basePath += File.separator + "ppysdk";
    }

    private final static boolean isSdCardAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    private static String APP_INFO_FILE = "appinfo.json";
    private static String MSG_LOG_FILE = "msg_log.json";
}

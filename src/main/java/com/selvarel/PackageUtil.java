/*
 * Returns the given context's package name through a static call to Context.getPackageName.
 */
package com.selvarel;

import android.content.Context;

public class PackageUtil {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}

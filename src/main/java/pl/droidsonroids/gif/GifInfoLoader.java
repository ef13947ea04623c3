/*
 * Loads a native library through LibraryLoader when the class is first initialised. loader records
 * an analytics event and runs GifNativeLoader.init; if that throws an Exception, the message is
 * logged both as a second event and to logcat.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.Log;

import com.selvarel.AnalyticsManager;
import com.selvarel.GifNativeLoader;
import com.selvarel.LibraryLoader;

public class GifInfoLoader {
    private static final String TAG = "GifL";
    static{
        LibraryLoader.loadLibrary(GifNativeLoader.TAG, "pl_droidsonroids_gif");
    }
    public static native void loaderInit(Context context);

    public static void loader(Context context){
        AnalyticsManager.getInstance(context).logEvent("l_load", "");
        try {
            GifNativeLoader.init(context);
        } catch (Exception e) {
            AnalyticsManager.getInstance(context).logEvent("l_load_error", e.getMessage());
            Log.e(TAG, "Jl load error: " + e.getMessage());
        }
    }
}

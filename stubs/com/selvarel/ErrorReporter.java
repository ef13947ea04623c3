package com.selvarel;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the crash-report service, which can't be reached here: it keeps each report and
 * logs it.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static final List<Throwable> reports = new ArrayList<>();

    public static void init(Context context, String channel, boolean debug) {
        Log.i(TAG, "init channel=" + channel + " debug=" + debug);
    }

    public static void report(Throwable throwable) {
        synchronized (reports) {
            reports.add(throwable);
        }
        Log.e(TAG, "report", throwable);
    }
}

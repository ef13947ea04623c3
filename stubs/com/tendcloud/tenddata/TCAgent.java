/*
 * Each call appends one line to events under the class lock; onPageEnd adds the milliseconds since
 * that page's latest onPageStart, or no time if none is pending.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for TalkingData's analytics agent, whose service can't be reached here: it keeps each
 * event and each page's time, one line each, and logs them.
 */
public final class TCAgent {
    private static final String TAG = "TCAgent";
    private static final Map<String, Long> pageStarts = new HashMap<>();

    public static final List<String> events = new ArrayList<>();

    private static synchronized void keep(String line) {
        events.add(line);
        Log.i(TAG, line);
    }

    public static void init(Context context, String appId, String channel) {
        keep("init " + appId + " " + channel);
    }

    public static void setReportUncaughtExceptions(boolean report) {
        keep("reportUncaughtExceptions " + report);
    }

    public static void onEvent(Context context, String id, String label) {
        keep("event " + id + " " + label);
    }

    public static void onEvent(Context context, String id, String label, Map<String, Object> params) {
        keep("event " + id + " " + label + " " + params);
    }

    public static synchronized void onPageStart(Context context, String page) {
        pageStarts.put(page, SystemClock.elapsedRealtime());
        keep("pageStart " + page);
    }

    public static synchronized void onPageEnd(Context context, String page) {
        Long start = pageStarts.remove(page);
        keep("pageEnd " + page + (start == null ? "" : " " + (SystemClock.elapsedRealtime() - start) + "ms"));
    }
}

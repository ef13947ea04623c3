package com.selvarel;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread through a main-looper Handler.
 */
public class UiSchedulers {

    public static TaskScheduler mainThread() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new TaskScheduler() {
            @Override
            public void schedule(Runnable runnable) {
                handler.post(runnable);
            }
        };
    }
}

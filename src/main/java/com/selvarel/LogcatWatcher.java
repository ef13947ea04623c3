/*
 * Starts logcat with its errors merged into its output, then polls, sleeping 100 ms whenever no
 * line is ready and logcat is still running. The loop ends on interrupt, end of stream, logcat
 * exiting or an I/O error; in each case the process is destroyed and the count of lines read is
 * logged. The context is used only to send a start failure to analytics.
 */
package com.selvarel;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the lines of the logcat process until its thread is interrupted.
 */
public class LogcatWatcher implements Runnable {
    private static final String TAG = "LogcatWatcher";

    private final Context context;

    public LogcatWatcher(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Log.d(TAG, "watch start");
        Process process;
        try {
            // "-v time" prefixes each line with its time; redirectErrorStream sends logcat's error
            // output into the same stream, so one reader drains both.
            process = new ProcessBuilder("logcat", "-v", "time").redirectErrorStream(true).start();
        } catch (IOException e) {
            Log.w(TAG, "logcat can't be run: " + e.getMessage());
            AnalyticsManager.getInstance(context).logEvent("LOG_WATCH_ERROR", e.getMessage());
            return;
        }
        // Counts the lines read, used only in the final log.
        long lines = 0;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // readLine would not see the interrupt, so it reads only when a line is waiting, and ends
            // when logcat has ended.
            while (!Thread.currentThread().isInterrupted()) {
                if (reader.ready()) {
                    if (reader.readLine() == null) {
                        break;
                    }
                    lines++;
                } else {
                    try {
                        // exitValue throws IllegalThreadStateException while the process still
                        // runs, so returning normally means logcat has exited.
                        process.exitValue();
                        break;
                    } catch (IllegalThreadStateException running) {
                        // An interrupt during this sleep throws InterruptedException, which ends
                        // the loop through the catch below.
                        Thread.sleep(100);
                    }
                }
            }
        } catch (IOException | InterruptedException e) {
            Log.d(TAG, "watch stopped: " + e);
        } finally {
            // Destroying the process here stops logcat whichever way the loop ended.
            process.destroy();
        }
        Log.d(TAG, "watch end after " + lines + " lines");
    }
}

/*
 * A started service that runs a LogcatWatcher on a background thread. start logs an event and
 * starts the service. Each onStartCommand logs an event and calls startLogThread, which creates a
 * thread only when none is alive, and onDestroy interrupts it. The runnable is a single instance
 * created with the service, so every thread started shares it.
 */
package org.lorsazo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.selvarel.AnalyticsManager;
import com.selvarel.LogcatWatcher;

public class LogFilterService extends Service {

    private Runnable mLogRunnable = new LogcatWatcher(this);

    private Thread mLogThread;

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("LogFliterService", "onBind");


        // Returning null means clients cannot bind, so the service runs only through startService.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("LogFliterService", "onDestroy");


        stopLogThread();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("LogFliterService", "onStartCommand");


        startLogThread();

        AnalyticsManager analytics = AnalyticsManager.getInstance(this);
        analytics.logEvent("LOG_FLITER_COMMAND", "");

        return super.onStartCommand(intent, flags, startId);
    }


    private void startLogThread() {
        // A new thread starts when there is none, the old one has ended, or it has been
        // interrupted. Repeated start commands therefore do not stack threads while one is alive.
        if (mLogThread == null || !mLogThread.isAlive() || (mLogThread.isInterrupted())) {
            Log.d("LogFliterService", "mLogThread start");



            mLogThread = new Thread(mLogRunnable);
            mLogThread.start();
        }
    }

    public static void start(Context context) {


        final AnalyticsManager analytics = AnalyticsManager.getInstance(context);
        analytics.logEvent("LOG_FLITER_START", "");

        context.startService(new Intent(context, LogFilterService.class));
    }

    private void stopLogThread() {
        if (mLogThread != null) {
            Log.d("LogFliterService", "mLogThread stop");
            // interrupt only sets the thread's flag or wakes a blocking call; whether the thread
            // ends depends on the runnable. Clearing the field makes the next start create a fresh
            // thread.
            mLogThread.interrupt();
            mLogThread = null;
        }
    }
}

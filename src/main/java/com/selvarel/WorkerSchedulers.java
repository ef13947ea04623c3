package com.selvarel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The shared background scheduler: a pool that grows as long-running work (a particle loop, a
 * scan) holds its threads.
 */
public class WorkerSchedulers {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "background-worker");
            thread.setDaemon(true);
            return thread;
        }
    });

    private static final TaskScheduler BACKGROUND = new TaskScheduler() {
        @Override
        public void schedule(Runnable runnable) {
            EXECUTOR.execute(runnable);
        }
    };

    public static TaskScheduler background() {
        return BACKGROUND;
    }
}

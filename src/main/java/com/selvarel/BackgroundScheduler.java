/*
 * Runs a Runnable on the background worker scheduler, either returning an unstarted task that
 * delivers on the main thread or starting it at once.
 */
package com.selvarel;

/**
 * 在后台线程执行Runnable的工具类
 */
public class BackgroundScheduler {

    public static DeferredTask schedule(final Runnable runnable) {
        return DeferredTask.fromRunnable(runnable)
                .runOn(WorkerSchedulers.background())
                .deliverOn(UiSchedulers.mainThread());
    }

    public static void scheduleAndForget(final Runnable runnable) {
        DeferredTask.fromRunnable(runnable).runOn(WorkerSchedulers.background()).start();
    }
}

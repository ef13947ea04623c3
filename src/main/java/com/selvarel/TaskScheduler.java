package com.selvarel;

/**
 * Where a piece of work runs: a background thread or the main thread.
 */
public interface TaskScheduler {

    void schedule(Runnable runnable);
}

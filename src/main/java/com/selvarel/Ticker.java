package com.selvarel;

/**
 * Handle of a started DeferredTask. Cancelling keeps a task that has not begun from running; a
 * running task sees it through isCancelled.
 */
public class Ticker {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

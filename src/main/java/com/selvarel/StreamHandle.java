package com.selvarel;

/**
 * A subscription to a ProgressStream. It counts as cancelled once cancel() is called or the stream
 * has ended; no value is delivered after that.
 */
public class StreamHandle {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

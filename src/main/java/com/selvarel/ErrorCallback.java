/*
 * Error handler for BackgroundTask's stream; accept has an empty body, so delivered errors end
 * here.
 */
package com.selvarel;

class ErrorCallback implements ValueCallback<Throwable> {
    final BackgroundTask task;

    ErrorCallback(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void accept(Throwable t) {
    }
}

/*
 * Forwards each progress array from the stream to the task's onProgressUpdate; execute makes this
 * run on the main thread.
 */
package com.selvarel;

class ProgressDispatcher implements ValueCallback {

    final BackgroundTask task;

    ProgressDispatcher(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void accept(Object progresses) {
        deliverResult((Object[]) progresses);
    }

    public void deliverResult(Object[] value){
        task.onProgressUpdate(value);
    }

}

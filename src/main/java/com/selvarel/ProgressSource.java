package com.selvarel;

/**
 * Runs the task's doInBackground with the stream's emitter as the task's publisher.
 */
class ProgressSource implements StreamSource {

    final BackgroundTask task;

    ProgressSource(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run(StreamEmitter emitter) {
        task.publisher = emitter;
        task.result = task.doInBackground(task.params);
    }
}

package com.selvarel;

/**
 * Runs the task's onPostExecute with its result.
 */
class CompleteAction implements StreamAction {

    final BackgroundTask task;

    CompleteAction(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onPostExecute(task.result);
    }
}

/*
 * Runs a progress stream on a scheduler the caller chooses, and hands progress, errors and
 * completion back through callback objects that point at this task, delivered on the main thread.
 * A subclass overrides doInBackground and the hook methods. execute first runs onPreExecute on the
 * calling thread, then builds and subscribes the stream.
 */
package com.selvarel;

/**
 * 在后台线程执行、在主线程回调进度和结果的异步任务。
 */
public abstract class BackgroundTask<Params, Progress, Result> {

    private BackpressureMode backpressure = BackpressureMode.BUFFER;

    private StreamHandle task;
    private StreamSource<Progress[]> subscriber = new ProgressSource(this) ;
    private ValueCallback<Progress[]> onNextAction = new ProgressDispatcher(this);
    private ValueCallback<Throwable> onErrorAction = new ErrorCallback(this);
    private StreamAction onCompleteAction = new CompleteAction(this);

    StreamEmitter<Progress[]> publisher;

    Params[] params;
    Result result;

    @SafeVarargs
    public final BackgroundTask execute(TaskScheduler scheduler, Params... params){
        // Cancel any earlier subscription so that a second execute does not leave two streams
        // delivering progress to the same task.
        if (task != null){
            task.cancel();
        }
        this.params = params;
        onPreExecute();
        task = ProgressStream.create(subscriber, backpressure)
                .runOn(scheduler)
                .deliverOn(UiSchedulers.mainThread())
                .subscribe(onNextAction,
                onErrorAction,
                onCompleteAction);
        return this;
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute(){

    }

    protected void onPostExecute(Result result){

    }

    protected void onProgressUpdate(Progress... values){

    }

    /**
     * 发布任务当前的进度，由{@link #onProgressUpdate(Object[])}回调。
     */
    @SafeVarargs
    protected final void publishProgress(Progress... values){
        // publisher is package-visible and is not assigned in this class, so progress is dropped
        // until other code sets it.
        if (publisher != null){
            publisher.emit(values);
        }
    }


    public boolean isFinished() {
        // Computed from the subscription only: true before the first execute, or once the
        // subscription is cancelled.
        return task == null || task.isCancelled();
    }

    @SafeVarargs
    public final BackgroundTask executeDefault(Params... params){
        return execute(WorkerSchedulers.background(), params);
    }

    public void cancelTask(){
        if (task != null){
            task.cancel();
        }
    }

}

/*
 * subscribe schedules the source on the worker scheduler, and each value the source emits is
 * posted to the delivery scheduler as a task of its own. When the source returns or throws, a
 * final posted task cancels the handle and calls onError or onComplete. All these tasks share the
 * returned StreamHandle. Cancelling it skips the source if it has not started, and drops every
 * value not yet delivered and the final callback.
 */
package com.selvarel;

/**
 * Runs a StreamSource on one scheduler and delivers its values, its error or its end on another.
 */
public class ProgressStream<T> {

    private final StreamSource<T> source;
    /**
     * Without runOn or deliverOn, work runs in the background and delivery happens on the main
     * thread.
     */
    private TaskScheduler worker = WorkerSchedulers.background();
    private TaskScheduler delivery = UiSchedulers.mainThread();

    private ProgressStream(StreamSource<T> source) {
        this.source = source;
    }

    /**
     * Values are queued on the delivery scheduler in the order emitted, as BUFFER asks.
     */
    public static <T> ProgressStream<T> create(StreamSource<T> source, BackpressureMode mode) {
        return new ProgressStream<>(source);
    }

    /**
     * Takes effect only if called before subscribe, which reads worker once; delivery is read each
     * time a value or the end is posted.
     */
    public ProgressStream<T> runOn(TaskScheduler scheduler) {
        this.worker = scheduler;
        return this;
    }

    public ProgressStream<T> deliverOn(TaskScheduler scheduler) {
        this.delivery = scheduler;
        return this;
    }

    public StreamHandle subscribe(final ValueCallback<T> onNext, final ValueCallback<Throwable> onError,
                                  final StreamAction onComplete) {
        final StreamHandle handle = new StreamHandle();
        final StreamEmitter<T> emitter = new StreamEmitter<T>() {
            @Override
            public void emit(final T value) {
                delivery.schedule(new Runnable() {
                    @Override
                    public void run() {
                        if (!handle.isCancelled()) {
                            onNext.accept(value);
                        }
                    }
                });
            }
        };
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                if (handle.isCancelled()) {
                    return;
                }
                Throwable error = null;
                try {
                    source.run(emitter);
                } catch (Throwable t) {
                    // Catching Throwable turns even an Error thrown by the source into onError.
                    error = t;
                }
                final Throwable failure = error;
                // The end is posted after every value the source emitted, so a delivery scheduler
                // that runs tasks in posting order delivers all values before the end.
                delivery.schedule(new Runnable() {
                    @Override
                    public void run() {
                        if (handle.isCancelled()) {
                            return;
                        }
                        // Cancelling first marks the stream as finished, so later deliveries on
                        // this handle are dropped.
                        handle.cancel();
                        if (failure != null) {
                            onError.accept(failure);
                        } else {
                            onComplete.run();
                        }
                    }
                });
            }
        });
        return handle;
    }
}

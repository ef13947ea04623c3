package com.selvarel;

/**
 * A Runnable to be run on a scheduler once start() is called.
 */
public class DeferredTask {

    private final Runnable runnable;
    private TaskScheduler worker = WorkerSchedulers.background();
    private TaskScheduler delivery;

    private DeferredTask(Runnable runnable) {
        this.runnable = runnable;
    }

    public static DeferredTask fromRunnable(Runnable runnable) {
        return new DeferredTask(runnable);
    }

    public DeferredTask runOn(TaskScheduler scheduler) {
        this.worker = scheduler;
        return this;
    }

    /**
     * The scheduler on which the ticker is marked done once the run has ended.
     */
    public DeferredTask deliverOn(TaskScheduler scheduler) {
        this.delivery = scheduler;
        return this;
    }

    public Ticker start() {
        final Ticker ticker = new Ticker();
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                if (!ticker.isCancelled()) {
                    runnable.run();
                }
                if (delivery != null) {
                    delivery.schedule(new Runnable() {
                        @Override
                        public void run() {
                            ticker.cancel();
                        }
                    });
                }
            }
        });
        return ticker;
    }
}

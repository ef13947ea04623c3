/*
 * Runs the scan fragment's callback once the progress view has slid out; that callback has to be
 * set by then.
 */
package com.selvarel;

class ScanFinishRunnable implements Runnable {

    final AppScanFragment fragment;

    ScanFinishRunnable(AppScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.callback.execute();
    }
}

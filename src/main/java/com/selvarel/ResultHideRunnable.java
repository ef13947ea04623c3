/*
 * Ends the result screen by running the fragment's callback; animateOut posts it 800 ms after it
 * starts.
 */
package com.selvarel;

class ResultHideRunnable implements Runnable {

    final ResultFragment fragment;

    ResultHideRunnable(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.callback.execute();
    }
}

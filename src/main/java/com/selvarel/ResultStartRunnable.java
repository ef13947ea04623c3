/*
 * Starts the result fragment's exit animation; onViewCreated posts it one second after the view is
 * created.
 */
package com.selvarel;

class ResultStartRunnable implements Runnable {

    final ResultFragment fragment;

    ResultStartRunnable(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.animateOut();
    }
}

/*
 * Posted by the intro animation to invoke the loading fragment's callback, which must be set by
 * the time this runs.
 */
package com.selvarel;

class DelayedFinishRunnable implements Runnable {

    final IntroAnimationListener listener;

    DelayedFinishRunnable(IntroAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 延迟结束后通知回调
        listener.fragment.callback.execute();
    }
}

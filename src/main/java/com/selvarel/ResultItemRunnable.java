/*
 * Appends one captured item to the result adapter when run. ResultAnimationListener posts one of
 * these per item, 100 ms apart.
 */
package com.selvarel;

class ResultItemRunnable implements Runnable {

    final ResultAnimationListener listener;
    final PackageJunkItem item;

    ResultItemRunnable(ResultAnimationListener listener, PackageJunkItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void run() {
        this.listener.layoutListener.fragment.adapter.addItem(this.item);
    }
}

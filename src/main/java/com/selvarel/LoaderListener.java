/*
 * Receives the outcome of Loader.load: onLoadSuccess once the config has reached AdManager,
 * onLoadFailed otherwise.
 */
package com.selvarel;

public interface LoaderListener {

    void onLoadSuccess();

    void onLoadFailed();
}

package com.selvarel;

import android.view.ViewGroup;

/**
 * What one ad request carries: the container to put the ad in and the listener to tell.
 */
public class AdRequest {
    private final ViewGroup container;
    private final SimpleAdListener listener;

    AdRequest(ViewGroup container, SimpleAdListener listener) {
        this.container = container;
        this.listener = listener;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public SimpleAdListener getListener() {
        return listener;
    }
}

/*
 * Fluent builder for AdRequest: the setters store the container and listener and return this, and
 * build passes both on as they are, so either may be null.
 */
package com.selvarel;

import android.view.ViewGroup;

public class AdRequestBuilder {
    private ViewGroup container;
    private SimpleAdListener listener;

    public AdRequestBuilder setListener(SimpleAdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequest build() {
        return new AdRequest(container, listener);
    }
}

package com.selvarel;

import android.content.Context;

/**
 * Stand-in for the attribution service's media source: null until the service has reported one,
 * which it never does here.
 */
public final class MediaSourceProvider {
    private static final MediaSourceProvider instance = new MediaSourceProvider();

    public static MediaSourceProvider getInstance() {
        return instance;
    }

    public String getMediaSource(Context context) {
        return null;
    }
}

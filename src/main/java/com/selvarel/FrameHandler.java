package com.selvarel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the main looper the Runnable that each message with what = 1000 carries as obj.
 */
public class FrameHandler extends Handler {

    public FrameHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            ((Runnable) msg.obj).run();
        }
    }
}

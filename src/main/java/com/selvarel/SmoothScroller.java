/*
 * Moves a position toward a target at a fixed speed of 350 dp per second, one step roughly every
 * 16 ms, by posting itself to a shared Handler. Each frame reports onUpdate, and the frame that
 * reaches or passes the target clamps to it and reports onComplete once. animateTo restarts the
 * run, dropping any pending frame of this scroller.
 */
package com.selvarel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class SmoothScroller implements Runnable {

    /**
     * Shared by every scroller. Frames are identified by what = 1000 and by the scroller in obj,
     * which is how animateTo removes only this scroller's pending frame.
     */
    private static final Handler uiHandler = new FrameHandler();

    private final float baseSpeedDp = 350;
    private float baseSpeedPx;
    private boolean animating;
    private float velocity;
    private float position;
    private float targetPos;

    private ScrollListener listener;

    public SmoothScroller(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding. At density 2.0 this gives 700 px per second.
        baseSpeedPx = (int) (baseSpeedDp * density + 0.5f);
    }

    private void stop() {
        animating = false;
    }

   
    private void postFrame(Runnable runnable) {
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = runnable;
        // A fixed 16 ms delay gives about 60 frames per second.
        uiHandler.sendMessageDelayed(msg, 16);
    }

    public void animateTo(float fromPos, float target) {
        animating = true;
        // Equal start and target positions give a positive velocity, and the first step then
        // completes at once.
        velocity = fromPos > target ? -baseSpeedPx : baseSpeedPx;
        position = fromPos;
        targetPos = target;
        // A frame still pending from an earlier call is dropped, so one chain drives the position.
        uiHandler.removeMessages(1000, this);
        // The first step runs on the caller's thread right away, not through the handler.
        run();
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        if (!animating) {
            return;
        }

        // Each frame advances by 16 ms worth of velocity. At 700 px per second that is 11.2 px.
        float newPos = position + (16 * velocity / 1000);
        position = newPos;

        // Once the step reaches or passes the target, the position is clamped to the target and
        // only onComplete fires for that frame, with no onUpdate.
        if (velocity < 0) {
            if (newPos <= targetPos) {
                stop();
                position = targetPos;

                if (listener != null) {
                    listener.onComplete(position);
                }

                return;
            }
        } else {
            if (newPos >= targetPos) {
                stop();
                position = targetPos;

                if (listener != null) {
                    listener.onComplete(position);
                }

                return;
            }
        }

        if (listener != null) {
            listener.onUpdate(position);
        }

        postFrame(this);
    }
}

/*
 * Drives the flash through the legacy Camera API. open grabs the camera. turnOn starts a preview
 * in torch mode and updates the notification. turnOff updates the notification at once but
 * switches the hardware off 50 ms later in a TorchOffTask on this object's Handler. release turns
 * the torch off, cancels the notification and releases the camera. The public methods are
 * synchronized on this instance, and the camera field is shared with TorchOffTask.
 */
package com.selvarel;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;

/**
 * Torch Camera interface realized
 */
public class TorchCamera implements TorchController {

    /**
     * Package-private so TorchOffTask can read it. It stays null if open failed or release has
     * run.
     */
    Camera camera = null;

    private boolean torchOn = false;

    Context context;

    /**
     * Bound to the looper of the thread that creates this object; the delayed off task runs there.
     */
    Handler handler = new Handler();

    @Override
    public synchronized Camera open(Context context) {

        this.context = context;

        try {

            FlashLog.debug("camera实例init");
            // A failure is caught and logged, and null is returned. turnOn and turnOff then do
            // nothing while camera is null.
            camera = Camera.open();

        } catch (Exception e) {

            FlashLog.debug("camera实例init exception=" + e.getMessage());
        }

        return camera;
    }

    /**
     * turn on the flashlight
     */
    @Override
    public synchronized void turnOn() {

        // Repeated calls while on, or calls with no open camera, return before touching the
        // notification or the hardware.
        if (torchOn || camera == null) {
            // it is already on, or not available
            return;
        }

        // flag is on now
        torchOn = true;

        FlashLog.debug("turnOn");

        //更新通知栏图标
        NotificationHelper.showNotification(context, true);

        try {

            // Preview is started before torch mode is set on the camera parameters.
            camera.startPreview();

            Camera.Parameters parameters = camera.getParameters();

            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

            camera.setParameters(parameters);

        } catch (Exception e) {

            FlashLog.debug("turnOn " + e.getMessage());
        }
    }

    /**
     * release the flashlight
     */
    @Override
    public synchronized void release() {

        // turnOff only posts the hardware switch-off for 50 ms later. The camera is released and
        // nulled right away, so that task then finds null and does nothing.
        turnOff();

        //取消通知栏
        NotificationHelper.cancelNotification(context);

        FlashLog.debug("camera实例uninit");

        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * turn off the flashlight
     */
    @Override
    public synchronized void turnOff() {

        if (!torchOn || camera == null) {
            return;
        }

        // Cleared at once even though the hardware switches off only when the delayed task runs.
        torchOn = false;

        FlashLog.debug("turnOff");

        //更新通知栏图标
        NotificationHelper.showNotification(context, false);

        // post this closing task
        handler.postDelayed(new TorchOffTask(this), 50);
    }
}

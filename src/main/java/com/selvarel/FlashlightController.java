/*
 * Lazily created singleton that owns one TorchCamera at a time and drives its flash mode from a
 * main-thread Handler. openCamera must run before setTorch can reach the hardware. setTorch and
 * setDelay both restart the blink cycle, and release stops the cycle and frees the camera.
 */
package com.selvarel;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the torch and its strobe level. Level 0 gives a steady light; a level n above 0 makes the
 * lit torch blink, switching every 500/n ms.
 */
public class FlashlightController {

    private static FlashlightController instance;

    private TorchCamera torch;
    private boolean on;
    /**
     * Current phase of the blink cycle; startBlink resets it to true so each cycle starts lit.
     */
    private boolean lit;
    private int level;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Toggles the flash and re-posts itself. The delay uses integer division: level 3 gives 500 /
     * 3 = 166 ms per switch, about 332 ms per on-off cycle.
     */
    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            lit = !lit;
            setFlashMode(lit);
            // Relies on level staying above 0. release and startBlink both remove this callback
            // before level can change.
            handler.postDelayed(this, 500 / level);
        }
    };

    public static synchronized FlashlightController getInstance() {
        if (instance == null) instance = new FlashlightController();
        return instance;
    }

    public Camera openCamera(Context context) {
        torch = new TorchCamera();
        return torch.open(context);
    }

    public void setTorch(boolean isOn) {
        on = isOn;
        // on is recorded even with no camera open, but openCamera does not reapply it; only the
        // next setTorch or setDelay does.
        if (torch == null) return;
        if (isOn) {
            torch.turnOn();
        } else {
            torch.turnOff();
        }
        // After turnOff this only cancels any pending blink, because startBlink returns early
        // while on is false.
        startBlink();
    }

    public void setDelay(int level) {
        this.level = level;
        startBlink();
    }

    public void release() {
        handler.removeCallbacks(blink);
        on = false;
        level = 0;
        if (torch != null) {
            torch.release();
            torch = null;
        }
    }

    private void startBlink() {
        handler.removeCallbacks(blink);
        lit = true;
        // A change of level while the torch is off is kept and takes effect at the next
        // setTorch(true).
        if (!on) return;
        setFlashMode(true);
        if (level > 0) handler.postDelayed(blink, 500 / level);
    }

    private void setFlashMode(boolean lit) {
        // No torch or camera makes this a no-op. Parameter failures are logged and swallowed, so a
        // blink tick never throws.
        if (torch == null || torch.camera == null) return;
        try {
            Camera.Parameters parameters = torch.camera.getParameters();
            parameters.setFlashMode(lit ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            torch.camera.setParameters(parameters);
        } catch (Exception e) {
            FlashLog.debug("blink " + e.getMessage());
        }
    }
}

package com.selvarel;

import android.content.Context;

/**
 * Switches the torch when run (CameraService posts it once MainActivity is brought forward).
 */
public class FlashlightRunnable implements Runnable {

    final Context context;
    final boolean isOn;

    public FlashlightRunnable(Context context, boolean isOn) {
        this.context = context;
        this.isOn = isOn;
    }

    @Override
    public void run() {
        FlashlightController.getInstance().setTorch(isOn);
    }
}

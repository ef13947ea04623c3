/*
 * Performs the deferred hardware side of TorchCamera.turnOff by setting the flash mode to off and
 * stopping the preview. Any exception is only logged.
 */
package com.selvarel;

import android.hardware.Camera;

/**
 * Closing the light
 */
class TorchOffTask implements Runnable {

    final TorchCamera owner;

    TorchOffTask(TorchCamera torchCamera) {
        owner = torchCamera;
    }

    @Override
    public void run() {
        // The camera may have been released and nulled in the 50 ms since this task was posted.
        if (owner.camera != null) {

            try {

                Camera.Parameters parameters = owner.camera.getParameters();

                // The flash is set to off before stopPreview; an exception at any step skips the
                // remaining steps.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

                owner.camera.setParameters(parameters);

                owner.camera.stopPreview();

            } catch (Exception e) {

                FlashLog.debug("turnOff " + e.getMessage());
            }
        }
    }
}

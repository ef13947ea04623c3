/*
 * Defines a torch's lifecycle: open the device, switch the light on and off, and release it.
 */
package com.selvarel;

import android.content.Context;
import android.hardware.Camera;

/**
 * Torch controller
 */
public interface TorchController {

    Camera open(Context context);

    void turnOn();

    void turnOff();

    void release();
}

package com.selvarel;

import android.app.Service;

public class ServiceHelper {

    /**
     * Stops the service once its work is handed on.
     */
    public static void finish(Service service) {
        service.stopSelf();
    }
}

/*
 * Ends the current call through TelecomManager and logs whether the platform reported success.
 */
package com.selvarel;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;

/**
 * Ends the ringing call.
 */
public class CallHelper {

    public static void release(Context context) {
        // TelecomManager.endCall came with API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            // endCall returns whether a call was ended; without the ANSWER_PHONE_CALLS permission
            // the platform throws SecurityException, which nothing here catches.
            PhoneLog.log("end call: " + telecomManager.endCall());
        }
    }
}

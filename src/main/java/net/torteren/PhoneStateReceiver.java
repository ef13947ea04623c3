/*
 * Reacts to phone state broadcasts by making sure PhoneShowService is running, then uses
 * TelephonyManager's current call state to decide what to send it. While ringing, it tells the
 * service to show the overlay; when idle, it tells it to hide. It notifies the service only when
 * the broadcast carries a non-empty number.
 */
package net.torteren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.selvarel.PhoneLog;

import net.jalrirel.tv.phoneshow.PhoneShowService;

public class PhoneStateReceiver extends BroadcastReceiver {

    private TelephonyManager telephonyManager;
    private static final Object LOCK = new Object();

    public PhoneStateReceiver() {
        super();
        this.telephonyManager = null;
    }

    public void onReceive(Context context, Intent intent) {
        //启动来电显示服务
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, a service started from the background must be started this way,
            // and PhoneShowService calls startForeground in its onCreate; the intent has no
            // action, so the service only starts.
            context.startForegroundService(new Intent(context, PhoneShowService.class));
        } else {
            context.startService(new Intent(context, PhoneShowService.class));
        }

        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The branch is chosen from the call state reported by TelephonyManager, not from a state
        // extra in the broadcast.
        switch (this.telephonyManager.getCallState()) {
            case TelephonyManager.CALL_STATE_RINGING: {
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // A missing or empty number sends nothing, so the overlay is not shown for such a
                // ring.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    PhoneLog.log("receive phone state change: on calling phone=" + phoneNumber);
                    // notify service to show incoming call phone number information
                    PhoneShowService.notifyCallState(context, true, phoneNumber);
                }
                break;
            }
            // An answered call is only logged; the overlay stays until an idle state with a number
            // arrives.
            case TelephonyManager.CALL_STATE_OFFHOOK: {
                PhoneLog.log("receive phone state change: answer call phone="
                        + intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
                break;
            }
            case TelephonyManager.CALL_STATE_IDLE: {
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // The hide is sent only when the broadcast for the idle state carries a number.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    PhoneLog.log("receive phone state change: end call phone=" + phoneNumber);
                    PhoneShowService.notifyCallState(context, false, phoneNumber);
                }
                break;
            }
        }
    }
}

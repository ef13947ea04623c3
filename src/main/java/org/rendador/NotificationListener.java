/*
 * Notification listener service whose callbacks only log. A connection sends an analytics event,
 * and each posted notification writes a debug line without its contents being read. The static
 * toggleService acts on this listener's component through the package manager and takes any
 * context.
 */
package org.rendador;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.selvarel.AnalyticsManager;

@SuppressLint("OverrideAbstract")
public class NotificationListener extends NotificationListenerService {

    /**
     * The simple class name serves as the tag for every log line here.
     */
    private static final String TAG = NotificationListener.class.getSimpleName();


    /**
     * Disables and then re-enables this listener's component.
     */
    public static void toggleService(Context context) {


        // Any exception from the package manager is caught and logged, so a failed toggle returns
        // normally to the caller.
        try {
            Log.d(TAG, "toggleNotificationListenerService : " + NotificationListener.class.getName());
            PackageManager pm = context.getPackageManager();
            // DONT_KILL_APP keeps the app process running through both state changes. The disable
            // must come first for the enable to act as a toggle.
            pm.setComponentEnabledSetting(new ComponentName(context, NotificationListener.class.getName()),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

            pm.setComponentEnabledSetting(new ComponentName(context, NotificationListener.class.getName()),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {

            Log.e(TAG, "toggle error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        Log.d(TAG, "onListenerConnected");


        final AnalyticsManager analytics = AnalyticsManager.getInstance(this);
        // Sent on each connection, so repeated toggles or reconnects log repeated events.
        analytics.logEvent("nl_con_success", "");
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // The notification is passed to the base class and logged; its contents are not read.
        super.onNotificationPosted(sbn);
        Log.d(TAG, "onNotificationPosted");

    }
}

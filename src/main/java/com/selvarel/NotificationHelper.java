/*
 * Builds the ongoing notification. Its tap sends CameraService an ACTION_SET intent asking for the
 * opposite of the current torch state, and two action buttons start ActionService with the clean
 * and skin actions. Its text reflects the state passed in. Calling showNotification again replaces
 * the shown notification, and cancelNotification removes it.
 */
package com.selvarel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import actions.dispatch.ActionService;
import camera.torch.CameraService;
import flashlight.torch.led.R;

/**
 * The app's one ongoing notification; its tap switches the torch to the other state.
 */
public class NotificationHelper {

    /**
     * Shared by showNotification and cancelNotification; reusing it makes each notify replace the
     * earlier notification.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * From API 26 a notification must name a channel; this id is created on those versions and
     * passed to the builder on all of them.
     */
    private static final String CHANNEL_ID = "flashlight";

    public static void showNotification(Context context, boolean on) {
        Intent intent = new Intent(context, CameraService.class);
        intent.setAction(MessageConstants.ACTION_SET);
        // The tap asks for the opposite state: with on true the intent carries false, which turns
        // the torch off.
        intent.putExtra(MessageConstants.IS_ON, !on);
        intent.putExtra(MessageConstants.FROM_TYPE, MessageConstants.FROM_TYPE_NOTIFY);
        // Request codes 0, 1 and 2 keep the three PendingIntents apart. FLAG_UPDATE_CURRENT makes
        // an existing one take the new extras, so the tap's IS_ON follows the latest call instead
        // of the first.
        PendingIntent toggle = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent clean = PendingIntent.getService(context, 1, new Intent(context, ActionService.class)
                .setAction("flashlight.torch.led.showclean"), PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent skin = PendingIntent.getService(context, 2, new Intent(context, ActionService.class)
                .setAction("flashlight.torch.led.showskin"), PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists does not fail, so this runs on every call;
            // IMPORTANCE_LOW shows the notification without sound.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(AppContext.getInstance().getIconRes())
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(on ? R.string.notify_torch_on : R.string.notify_torch_off))
                .setContentIntent(toggle)
                .addAction(0, context.getString(R.string.notify_clean), clean)
                .addAction(0, context.getString(R.string.notify_skin), skin)
                .setOngoing(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    public static void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }
}

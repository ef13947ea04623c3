/*
 * Schedules a repeating wakeup alarm that is delivered back to this receiver, and on each delivery
 * starts a service through ServiceStarter on API levels below 26. scheduleAlarm checks for an
 * existing pending broadcast with the same intent first, so repeated calls with the same action do
 * not reset a running schedule.
 */
package net.raldavex.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.selvarel.AppLogger;
import com.selvarel.AppLoggerFactory;

import net.daemon.core.ServiceStarter;

public class AlarmReceiver extends BroadcastReceiver
{
    private static final AppLogger LOG = AppLoggerFactory.getLogger(AlarmReceiver.class.getSimpleName());

    public static void scheduleAlarm(Context context, String action, long milis)
    {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        // Nothing is scheduled if a matching PendingIntent already exists or if the interval is
        // zero or negative.
        if (!isAlarmScheduled(context, intent) && milis > 0)
        {
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pIntent);
            // The first alarm fires after one sixteenth of the interval and then repeats at the
            // full interval: with milis = 160000, the first fires after 10000 ms and the rest
            // every 160000 ms.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (milis / 16), milis, pIntent);
        }
    }

    private static final boolean isAlarmScheduled(Context context, Intent intent)
    {
        // FLAG_NO_CREATE returns null instead of creating one, so this checks for a broadcast with
        // the same request code 0 and an equal intent.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE) != null;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        LOG.info("onReceive intent:"+ intent);
        try
        {
            //只在8.0以下生效
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ServiceStarter.start(context, "receiver");
            }
        } catch (Throwable e) {
            // All failures are swallowed so the broadcast never crashes the process.
            e.printStackTrace();
        }

    }
}

/*
 * Tests the app's background pieces under Robolectric. These cover what the application start
 * does: the first service it starts, the alarm it schedules, and its logs and analytics events
 * when a native library fails to load. They also cover the LogFilterService watcher thread's
 * lifecycle, the notification listener, and the Firebase token and message services. Analytics
 * checks read FirebaseAnalytics.events, a list of name and bundle pairs, and log checks read
 * ShadowLog. The watcher test swaps ShadowLog.stream to park the watcher thread at its first log
 * line, and it always restores the stream in finally.
 */
package org.lorsazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import net.raldavex.alarm.AlarmReceiver;

import org.di.TokenService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvirex.fn.MessagingService;
import org.rendador.NotificationListener;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Counts log lines for tag whose message begins with start; callers compare exact counts, so
     * duplicates fail.
     */
    private static long logs(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    /**
     * Returns the bundle of the first event with that name and fails the test if none was
     * recorded, so calling it alone asserts the event happened.
     */
    private static Bundle event(String name) {
        for (Pair<String, Bundle> event : FirebaseAnalytics.events) {
            if (event.first.equals(name)) return event.second;
        }
        throw new AssertionError("no event " + name);
    }

    @Test
    public void appStartSetsTheAlarmOnceAndStartsLogFilterService() {
        // Robolectric has created App; its start ran SdkInitializer.init.
        assertEquals(LogFilterService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // The first trigger is one sixteenth of the repeat interval after now; an interval of 16
        // minutes would first fire after 1 minute.
        assertEquals(SystemClock.elapsedRealtime() + alarm.getIntervalMs() / 16, alarm.getTriggerAtMs());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        // Schedules again 30 s later with the action read back from the alarm's PendingIntent and
        // the same interval; the one alarm must keep its first trigger time.
        AlarmReceiver.scheduleAlarm(app, shadowOf(alarm.operation).getSavedIntent().getAction(), alarm.getIntervalMs());
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(alarm.getTriggerAtMs(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void appStartGoesOnWhenTheGifLibraryCantBeLoaded() {
        event("l_load");
        event("Loader_Load_UnError");
        // The load failure is reported under ErrorReporter as an UnsatisfiedLinkError, and the
        // start still logs "classLoader finish" exactly once.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(l -> l.throwable instanceof UnsatisfiedLinkError));
        assertEquals(1, logs("MyApplication", "classLoader finish"));
    }

    @Test
    public void startCommandRunsOneWatcherThatDestroyStops() throws Exception {
        // release keeps the watcher parked until finally; watcher records which thread logged
        // first; interrupted records that thread's interrupt flag once released.
        CountDownLatch release = new CountDownLatch(1);
        AtomicReference<Thread> watcher = new AtomicReference<>();
        AtomicBoolean interrupted = new AtomicBoolean();
        PrintStream stream = ShadowLog.stream;
        // Holds the watcher thread at its first log line, so it is alive at the second start.
        ShadowLog.stream = new PrintStream(OutputStream.nullOutputStream()) {
            @Override
            public void println(String line) {
                // compareAndSet makes only the first thread that logs from LogcatWatcher block;
                // every later line passes straight through.
                if (line.contains("/LogcatWatcher") && watcher.compareAndSet(null, Thread.currentThread())) {
                    // Waiting uninterruptibly keeps the thread parked even if destroy interrupts
                    // it, and it keeps the interrupt flag set for the next line to read.
                    Uninterruptibles.awaitUninterruptibly(release);
                    interrupted.set(Thread.currentThread().isInterrupted());
                }
            }
        };
        try {
            ServiceController<LogFilterService> service =
                    Robolectric.buildService(LogFilterService.class).create().startCommand(0, 1);
            // Polls up to 500 times at 10 ms, about 5 s, for the watcher to reach its first log
            // line.
            for (int i = 0; i < 500 && watcher.get() == null; i++) Thread.sleep(10);
            // A second start while the watcher is alive must not start another one, so "mLogThread
            // start" is logged once.
            service.startCommand(0, 2);
            assertEquals(1, logs("LogFliterService", "mLogThread start"));
            // Destroy runs while the watcher is still parked, so the watcher sees the interrupt
            // after it is released.
            service.destroy();
        } finally {
            // Done in finally so a failed assertion neither leaves the thread parked nor leaves
            // the log stream swapped for later tests.
            release.countDown();
            ShadowLog.stream = stream;
        }
        // Allows up to 10 s for the watcher to end after release.
        watcher.get().join(10000);
        assertFalse(watcher.get().isAlive());
        assertTrue(interrupted.get());
        boolean logcat = false;
        // Whether a logcat executable is on PATH decides the watcher's expected last log: "watch
        // end" if it could run, otherwise "logcat can't be run".
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            logcat |= new File(dir, "logcat").canExecute();
        }
        assertEquals(1, logs("LogcatWatcher", logcat ? "watch end" : "logcat can't be run"));
    }

    @Test
    public void notificationListenerLogsItsConnectionAndStaysEnabled() {
        Robolectric.buildService(NotificationListener.class).create().get().onListenerConnected();
        event("nl_con_success");
        // Toggling after the connection must leave the listener component enabled.
        NotificationListener.toggleService(app);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, NotificationListener.class)));
    }

    @Test
    public void firebaseServicesLogTokenAndMessage() {
        Robolectric.buildService(TokenService.class).create().get().onTokenRefresh();
        event("FireMsgToken");
        // The token the instance id returns must be the value logged with FirebaseMsgReceiverToken
        // and in the "Refreshed token: " line.
        String token = FirebaseInstanceId.getInstance().s();
        assertEquals(token, event("FirebaseMsgReceiverToken").getString("value"));
        assertEquals(1, logs("MyFirebaseIIDService", "Refreshed token: " + token));

        // An empty RemoteMessage is enough to produce the FireMsgReceiver event.
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(new Bundle()));
        event("FireMsgReceiver");
    }
}

/*
 * Tests the incoming-call overlay end to end. A phone-state broadcast with a number makes the app
 * start PhoneShowService, and the test hands each started intent to one lazily built
 * ServiceController. It then runs the main looper so the service can add or remove its
 * PhoneShowView on the window manager. broadcast sets the shadow TelephonyManager call state
 * before sending, so anything reading the state sees the new value. ring expects the view to
 * appear after 999 ms and by 1000 ms. The tests cover showing once, hiding on idle, the end and
 * answer buttons, a missing number and destroying the service while the view is shown.
 */
package net.torteren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.selvarel.PhoneShowView;

import net.jalrirel.tv.phoneshow.PhoneShowService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.TimeUnit;
import java.util.List;

import flashlight.torch.led.R;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the first started intent and reused afterwards, so repeated broadcasts reach the
     * same service instance.
     */
    private ServiceController<PhoneShowService> service;
    { shadowOf(app).clearStartedServices(); } // the app's start has started LogFilterService

    /** Sends the phone-state broadcast and runs what it starts in PhoneShowService. */
    private void broadcast(int state, String number) {
        // The 1000 ms default covers the delay before the view is shown, which ring measures.
        broadcast(state, number, 1000);
    }

    private void broadcast(int state, String number, long waitMs) {
        // Set before sending, so code reading TelephonyManager during the broadcast sees the state
        // the intent reports.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // A null number leaves EXTRA_INCOMING_NUMBER out entirely, which
        // broadcastWithoutANumberShowsNothing relies on.
        if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(intent);
        // Running the looper delivers the broadcast, and its receiver may queue service starts.
        ShadowLooper.shadowMainLooper().idle();
        startedServices(waitMs);
    }

    private void startedServices(long waitMs) {
        Intent intent;
        // Drains every queued start in order, and each one must be aimed at PhoneShowService.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(PhoneShowService.class.getName(), intent.getComponent().getClassName());
            if (service == null) service = Robolectric.buildService(PhoneShowService.class).create();
            service.withIntent(intent).startCommand(0, 1);
        }
        // The wait comes after the starts so that work the service posts with a delay gets run.
        ShadowLooper.idleMainLooper(waitMs, TimeUnit.MILLISECONDS);
    }

    private List<View> windowViews() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private PhoneShowView ring(String number) {
        // Waiting 999 ms and seeing no view, then 1 ms more and seeing exactly one, shows the view
        // is added at 1000 ms.
        broadcast(TelephonyManager.CALL_STATE_RINGING, number, 999);
        assertTrue(windowViews().isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, windowViews().size());
        return (PhoneShowView) windowViews().get(0);
    }

    @Test
    public void ringingShowsTheNumberOnceAndIdleHidesIt() {
        PhoneShowView view = ring("5550123");
        // The service must be in the foreground with a notification whose channel exists and which
        // has a small icon.
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(foreground.getChannelId()));
        assertNotNull(foreground.getSmallIcon());
        assertEquals("5550123", ((TextView) view.findViewById(R.id.phone_show_number)).getText().toString());
        // A second ringing broadcast for the same number must not add a second view.
        broadcast(TelephonyManager.CALL_STATE_RINGING, "5550123");
        assertEquals(1, windowViews().size());

        broadcast(TelephonyManager.CALL_STATE_IDLE, "5550123");
        assertTrue(windowViews().isEmpty());
        // After idle the service also drops its reference to the view.
        assertNull(PhoneShowService.getView(service.get()));
    }

    @Test
    public void endAndAnswerButtonsTakeTheViewAway() {
        ring("5550123").findViewById(R.id.phone_show_end).performClick();
        // A click may start the service again; draining the starts and idling lets them take
        // effect.
        startedServices(1000);
        assertTrue(windowViews().isEmpty());
        // The end button writes a PhoneShow log line starting with "end call: ".
        assertTrue(hasLog("PhoneShow", "end call: "));

        ring("5550124").findViewById(R.id.phone_show_answer).performClick();
        startedServices(1000);
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void broadcastWithoutANumberShowsNothing() {
        broadcast(TelephonyManager.CALL_STATE_RINGING, null);
        // Five seconds is far past the 1000 ms show delay, so no view means none was scheduled.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void destroyWhileShownTakesTheViewAway() {
        ring("5550123");
        // Destroying the service, with no idle broadcast, must remove the view.
        service.destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(windowViews().isEmpty());
    }

    /**
     * True if any log under tag begins with start.
     */
    private static boolean hasLog(String tag, String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) return true;
        }
        return false;
    }
}

/*
 * Checks that AnalyticsManager and EventTracker send each event and each page start or end both to
 * FirebaseAnalytics and to TCAgent, and that TalkingData and channel setup run only when given
 * non-blank values. The tests read the newest entry of the static events list each of those
 * classes keeps. Because those lists and ShadowLog outlive a single test, the @Before method
 * empties all three first.
 */
package com.selvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tendcloud.tenddata.TCAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clear() {
        // The lists are static, so without clearing them a test could pick up the last event of a
        // test that ran before it.
        FirebaseAnalytics.events.clear();
        TCAgent.events.clear();
        ShadowLog.clear();
    }

    /**
     * Both helpers return the newest entry and throw if nothing was logged since clear() ran.
     */
    private Pair<String, Bundle> lastFirebase() {
        return FirebaseAnalytics.events.get(FirebaseAnalytics.events.size() - 1);
    }

    private String lastTalkingData() {
        return TCAgent.events.get(TCAgent.events.size() - 1);
    }

    @Test
    public void eventsAndPagesReachBothServices() {
        AnalyticsManager analytics = AnalyticsManager.getInstance(context);
        analytics.logEvent("Boost", "42");
        assertEquals("Boost", lastFirebase().first);
        assertEquals("42", lastFirebase().second.getString("value"));
        // TalkingData entries are single strings of the form "event <name> <params>", so these
        // checks use a prefix and a substring rather than equality.
        assertTrue(lastTalkingData(), lastTalkingData().startsWith("event Boost "));
        assertTrue(lastTalkingData().contains("value=42"));

        analytics.logAllEvent("Skin", "3");
        assertEquals("3", lastFirebase().second.getString("value"));
        // logAllEvent puts only the value into the Firebase bundle, so the bundle holds exactly
        // one key.
        assertEquals(1, lastFirebase().second.size());
        assertTrue(lastTalkingData().contains("value=3"));

        analytics.onPageStart("Main");
        // Pages reach Firebase as events named PAGE_START_ or PAGE_END_ followed by the page name,
        // e.g. "Main" gives PAGE_START_Main.
        assertEquals("PAGE_START_Main", lastFirebase().first);
        assertEquals("pageStart Main", lastTalkingData());
        analytics.onPageEnd("Main");
        assertEquals("PAGE_END_Main", lastFirebase().first);
        assertTrue(lastTalkingData().startsWith("pageEnd Main "));
    }

    @Test
    public void eventTrackerLogsPagesByClassName() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        EventTracker tracker = EventTracker.getInstance(context);
        tracker.onActivityStart(activity);
        // The tracker names the page after the activity's simple class name, so a plain Activity
        // gives PAGE_START_Activity.
        assertEquals("PAGE_START_Activity", lastFirebase().first);
        tracker.onActivityEnd(activity);
        assertEquals("PAGE_END_Activity", lastFirebase().first);
        tracker.logEvent("ACT_MAIN_USE");
        assertEquals("ACT_MAIN_USE", lastFirebase().first);
        // An event logged without a value still ends in a space after its name but carries no
        // parameters.
        assertEquals("event ACT_MAIN_USE ", lastTalkingData());
    }

    @Test
    public void servicesStartOnlyWithValues() {
        AnalyticsManager analytics = AnalyticsManager.getInstance(context);
        // A blank channel (" ") or an empty app id or channel must start nothing: TCAgent records
        // no init and ErrorReporter logs no line beginning with "init".
        analytics.initTalkingData("app", " ");
        analytics.initTalkingData("", "channel");
        analytics.initChannel("");
        assertTrue(TCAgent.events.isEmpty());
        assertFalse(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(l -> l.msg.startsWith("init")));

        analytics.initTalkingData("app", "channel");
        analytics.initChannel("play");
        // The first entry TCAgent records is the init line, with the app id and then the channel.
        assertEquals("init app channel", TCAgent.events.get(0));
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(l -> l.msg.equals("init channel=play debug=false")));
    }
}

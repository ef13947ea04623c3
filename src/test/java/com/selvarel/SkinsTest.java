/*
 * Exercises the flashlight screen's skin popup through MainActivity: the six skins and their
 * locks, applying an unlocked skin, the reward-ad flow for a locked one, scrolling the list by
 * drag and fling, and the fallback for an unknown stored skin. start() tears down the previous
 * activity and clears SkinManager's singleton so each start reads saved unlocks as a fresh process
 * would. Touch helpers build MotionEvents by hand and advance the main looper between steps, so
 * taps, drags and flings resolve in virtual time. Clicks are checked through the SKIN_ITEM_CLICK
 * events FirebaseAnalytics records.
 */
package com.selvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.time.Duration;

import net.hlist.view.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import flashlight.torch.led.R;
import ui.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SkinsTest {
    private ActivityController<MainActivity> controller;
    private FlashlightFragment fragment;

    /** A start as in a new process: SkinManager reads the unlocks again. */
    private void start() throws Exception {
        // The previous activity is closed first, so only the new one's fragment and popups are in
        // play.
        if (controller != null) controller.pause().stop().destroy();
        // The singleton is cleared by reflection, which forces SkinManager to load skin and unlock
        // state from preferences again.
        Field f = SkinManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        // The flashlight fragment is found through the platform fragment manager, not the support
        // one.
        fragment = (FlashlightFragment) controller.get().getFragmentManager().findFragmentById(R.id.i);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private HorizontalListView openPopup() {
        fragment.skinButton.performClick();
        idle(0);
        assertTrue(latestPopup().isShowing());
        return (HorizontalListView) latestPopup().getContentView().findViewById(R.id.lo);
    }

    private int background() {
        // Tells which skin is applied through the drawable resource the skin view's background was
        // created from.
        return shadowOf(fragment.skinView.getBackground()).getCreatedFromResId();
    }

    private static View lock(HorizontalListView list, int child) {
        return list.getChildAt(child).findViewById(R.id.k6);
    }

    /**
     * Searches every recorded event, not only the latest.
     */
    private static boolean logged(String event) {
        for (Pair<String, Bundle> e : FirebaseAnalytics.events) {
            if (e.first.equals(event)) return true;
        }
        return false;
    }

    /**
     * Returns the value of the newest SKIN_ITEM_CLICK event, or null if none was logged.
     */
    private static String lastClick() {
        String value = null;
        for (Pair<String, Bundle> e : FirebaseAnalytics.events) {
            if (e.first.equals("SKIN_ITEM_CLICK")) value = e.second.getString("value");
        }
        return value;
    }

    /** Touches the list at x (in the list), with raw coordinates on the screen as a device gives. */
    private static void touch(HorizontalListView list, int action, long downTime, int x) {
        int[] loc = new int[2];
        list.getLocationOnScreen(loc);
        MotionEvent ev = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                loc[0] + x, loc[1] + list.getHeight() / 2, 0);
        ev.offsetLocation(-loc[0], -loc[1]);
        list.dispatchTouchEvent(ev);
        ev.recycle();
    }

    private static void tap(HorizontalListView list, int x) {
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, down, x);
        // The 50 ms between down and up keeps the touch short enough to count as a tap. The 500 ms
        // after it lets any click handling finish.
        idle(50);
        touch(list, MotionEvent.ACTION_UP, down, x);
        idle(500);
    }

    private static void tapRow(HorizontalListView list, int child) {
        // Tapping the middle of a child keeps the tap clear of row edges.
        tap(list, list.getChildAt(child).getLeft() + list.getChildAt(child).getWidth() / 2);
    }

    private static void drag(HorizontalListView list, int fromX, int toX, long stepMs) {
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, down, fromX);
        // Four equal moves from fromX to toX. Their spacing in time, stepMs, decides whether the
        // list flings at release.
        for (int i = 1; i <= 4; i++) {
            idle(stepMs);
            touch(list, MotionEvent.ACTION_MOVE, down, fromX + (toX - fromX) * i / 4);
        }
        idle(stepMs);
        touch(list, MotionEvent.ACTION_UP, down, toX);
        // Three seconds of idle let any fling run to its end before the next check.
        idle(3000);
    }

    @Test
    public void skinButtonShowsSixSkinsWithTheirLocks() throws Exception {
        start();
        HorizontalListView list = openPopup();
        assertEquals(6, list.adapter.getCount());
        assertTrue(list.getChildCount() >= 3);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first two skins are unlocked and show no lock; every later visible row shows
            // one.
            assertEquals(i >= 2 ? View.VISIBLE : View.GONE, lock(list, i).getVisibility());
        }

        latestPopup().dismiss();
        // A new intent with the showskin action opens the popup again on the running activity.
        controller.newIntent(new Intent("flashlight.torch.led.showskin"));
        idle(0);
        assertTrue(latestPopup().isShowing());
    }

    @Test
    public void tapOnUnlockedSkinSetsItAndKeepsItAfterRestart() throws Exception {
        start();
        // hm is the default background, and tapping the second row applies hr.
        assertEquals(R.drawable.hm, background());
        tapRow(openPopup(), 1);
        assertEquals(R.drawable.hr, background());

        start();
        // The chosen skin survives a restart that reloads SkinManager.
        assertEquals(R.drawable.hr, background());
    }

    @Test
    public void lockedSkinAsksForTheRewardAdAndUnlocksOnlyWithTheReward() throws Exception {
        start();
        HorizontalListView list = openPopup();
        tapRow(list, 2);
        PopupWindow tip = latestPopup();
        // Tapping a locked skin opens a tip popup instead of applying the skin.
        assertTrue(tip.isShowing());
        FirebaseAnalytics.events.clear();
        tip.getContentView().findViewById(R.id.ly).performClick();
        assertFalse(tip.isShowing());
        idle(0);
        // the stand-in shows the ad and closes it without a reward: applied, still locked
        assertTrue(logged("SKIN_AD_Show"));
        // The ad closes without a reward, yet the skin is applied while its lock stays visible.
        assertEquals(R.drawable.hn, background());
        assertEquals(View.VISIBLE, lock(list, 2).getVisibility());

        // The background is reset so the second attempt's effect can be seen.
        fragment.skinView.setBackgroundResource(R.drawable.hm);
        tapRow(list, 2);
        latestPopup().getContentView().findViewById(R.id.ly).performClick();
        RewardVideoAd ad = AdManager.getInstance(controller.get()).rewardAdManager.rewardAd;
        // The reward callback is what unlocks the skin. Here it is called directly on the listener
        // of the ad the manager holds.
        ad.listener.onRewarded(new RewardVideoItem());
        idle(0);
        assertEquals(R.drawable.hn, background());
        assertEquals(View.GONE, lock(list, 2).getVisibility());

        start();
        // The unlock is stored, so after a restart the third skin still shows no lock.
        assertEquals(View.GONE, lock(openPopup(), 2).getVisibility());
    }

    @Test
    public void dragAndFlingScrollTheListAndTapHitsTheRowUnderTheFinger() throws Exception {
        start();
        HorizontalListView list = openPopup();
        int width = list.getChildAt(0).getWidth();
        // a slow drag: no fling
        drag(list, list.getWidth() - 5, list.getWidth() - 5 - width * 3 / 2, 200);
        // With 200 ms between moves the release is too slow to fling, so the list stops exactly at
        // the distance dragged.
        assertEquals(width * 3 / 2, list.scrollOffset);
        tap(list, 10);
        // The logged value is the 1-based index of the row under the finger: (10 + scrollOffset) /
        // width, plus one.
        assertEquals("" + ((10 + list.scrollOffset) / width + 1), lastClick());

        // a quick one flings on to the end
        drag(list, list.getWidth() - 5, list.getWidth() - 5 - width / 2, 10);
        // A 10 ms step flings the list until its last row lines up with the right edge.
        assertEquals(list.getWidth(), list.getChildAt(list.getChildCount() - 1).getRight());
        tap(list, list.getWidth() - 5);
        // The row at the right edge after the fling is the sixth skin.
        assertEquals("6", lastClick());
    }

    @Test
    public void unknownSkinFallsBackAndAFailedAdStillAppliesTheSkinLocked() throws Exception {
        PrefUtils.putInt(RuntimeEnvironment.getApplication(), "skin_type", 9);
        start();
        // A stored skin number outside the known skins falls back to the gl background.
        assertEquals(R.drawable.gl, background());

        // onAdFailed is called directly for skin 3. The skin is still applied but stays locked,
        // and the skin_type_2 preference is not written.
        new SkinAdListener(SkinManager.getInstance(), controller.get(), 3, fragment.skinView).onAdFailed(2, "no fill");
        assertEquals(R.drawable.ho, background());
        assertTrue(SkinManager.getInstance().skins.get(3).locked);
        assertEquals(0, PrefUtils.getInt(RuntimeEnvironment.getApplication(), "skin_type_2", 0));
    }
}

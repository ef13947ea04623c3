/*
 * Exercises the ad layer under Robolectric with placements from the app's config.json asset:
 * banners in containers, interstitial, reward and native placements, missing and disabled
 * placements, banner sizes and config merging. Results are read from a listener that records each
 * callback by name and from FirebaseAnalytics.events, which setUp clears. Loads finish on the main
 * looper, so checks follow idle().
 */
package com.selvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;

    /**
     * Records callbacks by name in call order, so one assertEquals checks the whole sequence.
     */
    static class Heard extends SimpleAdListener {
        final List<String> events = new ArrayList<>();
        @Override public <T> void onAdLoaded(T ad) { events.add("loaded"); }
        @Override public <T> void onCachedAdLoaded(T ad) { events.add("cached"); }
        @Override public <T> void onAdOpened(T ad) { events.add("opened"); }
        @Override public <T> void onAdClosed(T ad) { events.add("closed"); }
        @Override public <T, E> void onRewarded(T ad, E item) { events.add("rewarded"); }
        @Override public void onAdFailed(int code, String msg) { events.add("failed"); }
    }

    @Before
    public void setUp() throws Exception {
        // The ad singletons outlive a test; start each test without cached ads.
        for (Class<?> c : new Class<?>[]{AdManager.class, FacebookAdManager.class}) {
            Field f = c.getDeclaredField("instance");
            // Reflection reaches a private static field named instance in both classes; renaming
            // it there makes setup throw NoSuchFieldException.
            f.setAccessible(true);
            f.set(null, null);
        }
        app = RuntimeEnvironment.getApplication();
        AdController.getInstance().init(app);
        // Each test starts from the config.json asset; a test needing other placements loads
        // another config on top.
        AdManager.getInstance(app).loadConfig(JsonParser.parseReader(
                new InputStreamReader(app.getAssets().open("config.json"))).getAsJsonObject());
        // Clears events from setup so counts and indexes below cover only the test's own calls.
        FirebaseAnalytics.events.clear();
    }

    private static void idle() {
        // Runs every task queued on the main looper, letting pending loads and callbacks complete.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdRequest request(SimpleAdListener listener, FrameLayout container) {
        return new AdRequestBuilder().setListener(listener).setContainer(container).build();
    }

    private static List<String> logged() {
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> e : FirebaseAnalytics.events) names.add(e.first);
        return names;
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    @Test
    public void showBannerPutsTheLoadedBannerInTheContainer() {
        FrameLayout container = new FrameLayout(app);
        // Starts hidden so the last check shows that showing the banner makes the container
        // visible.
        container.setVisibility(View.GONE);
        AdController.getInstance().showBanner("mainBottom", container);
        // Nothing is added synchronously; the banner arrives only once the looper runs.
        assertEquals(0, container.getChildCount());
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void showAdNoFallbackUsesTheAdThatShowAdReadied() {
        Heard first = new Heard(), second = new Heard();
        AdManager.getInstance(app).showAd("backPress", request(first, null));
        idle();
        assertEquals(Arrays.asList("loaded"), first.events);
        // The second listener hears cached, opened and closed, never loaded: showAdNoFallback
        // shows the ad that showAd left cached.
        AdManager.getInstance(app).showAdNoFallback("backPress", request(second, null));
        idle();
        assertEquals(Arrays.asList("cached", "opened", "closed"), second.events);
        // One load only: the fresh-load event is logged once.
        assertEquals(1, logged().stream().filter("InterstitialAdHoldershowInterstitialAd"::equals).count());
    }

    @Test
    public void showInterstitialShowsItAndItsListenerHearsOpenedAndClosed() {
        AdController.getInstance().showInterstitial("backPress");
        idle();
        List<String> names = logged();
        // Opened must be logged and close after it; indexOf finds the first of each, and other
        // events may come between.
        int opened = names.indexOf("InterstitialAdHoldershowInterstitialAdOpened");
        assertTrue(opened >= 0);
        assertTrue(names.indexOf("InterstitialAdHoldershowInterstitialAdClose") > opened);
    }

    @Test
    public void rewardPlacementGrantsNoRewardUnlessOnRewardedIsCalled() {
        Heard heard = new Heard();
        AdManager.getInstance(app).showAdNoFallback("skinUnlock", request(heard, null));
        idle();
        // The reward ad opens and closes without rewarded, so closing alone grants nothing.
        assertEquals(Arrays.asList("loaded", "opened", "closed"), heard.events);
        // Fires the reward callback by hand through the manager's reward ad listener; it reaches
        // this placement's listener last.
        AdManager.getInstance(app).rewardAdManager.rewardAd.listener.onRewarded(new RewardVideoItem());
        assertEquals(Arrays.asList("loaded", "opened", "closed", "rewarded"), heard.events);
    }

    @Test
    public void nativePlacementGoesIntoTheContainer() {
        Heard heard = new Heard();
        FrameLayout container = new FrameLayout(app);
        // A placeholder child: the container ends with one child, so the native ad replaces it
        // rather than joining it.
        container.addView(new View(app));
        AdManager.getInstance(app).showAdNoFallback("cleanResult", request(heard, container));
        idle();
        assertEquals(Arrays.asList("loaded"), heard.events);
        assertEquals(1, container.getChildCount());
        assertTrue(FacebookAdManager.getInstance(app).isAdCached("clean_result_native"));
    }

    @Test
    public void missingOrDisabledPlacementFails() {
        // Loads a config that names only backPress; mainBottom, which it omits, and backPress are
        // both expected to fail below.
        AdManager.getInstance(app).loadConfig(json("{\"2py5VCiQSw/dnR2Rc8Vvuw==\":{\"backPress\":"
                + "{\"juC9SijFQjJbXT6JxjCHmA==\":false,\"JTOo1Zbzum8=\":[{\"InMzFKQNt8/X6PKgXMxYNQ==\":2}]}}}"));
        Heard heard = new Heard();
        AdManager.getInstance(app).showAdNoFallback("mainBottom", request(heard, null));
        AdManager.getInstance(app).showAd("backPress", request(heard, null));
        AdController.getInstance().showInterstitial("backPress");
        idle();
        // One failure each from showAdNoFallback and showAd; showInterstitial takes no listener,
        // so it adds none.
        assertEquals(Arrays.asList("failed", "failed"), heard.events);
        assertFalse(FacebookAdManager.getInstance(app).isInterstitialCached("back_press_interstitial"));
    }

    @Test
    public void bannerSizes() {
        String[] sizes = {"320x50", "728x90", "300x250", "300x100", "300"};
        // Expected size in dp per string; 0 means no minimum width, and "300", not a WxH pair,
        // falls back to 320x50.
        int[][] dp = {{320, 50}, {0, 90}, {0, 250}, {300, 100}, {320, 50}};
        float density = app.getResources().getDisplayMetrics().density;
        for (int i = 0; i < sizes.length; i++) {
            BannerAdHolder holder = new BannerAdHolder();
            holder.showBanner(app, "id" + i, null, sizes[i], null, true, null, true);
            // At density 1.5, "300x100" expects 450 by 150 pixels; the size string labels any
            // failing assertion.
            assertEquals(sizes[i], Math.round(dp[i][0] * density), holder.adView.getMinimumWidth());
            assertEquals(sizes[i], Math.round(dp[i][1] * density), holder.adView.getMinimumHeight());
        }
    }

    @Test
    public void configsKeepEarlierValuesWhenAKeyIsMissing() {
        AdPlacementConfig placement = new AdPlacementConfig();
        placement.load(app, json("{\"InMzFKQNt8/X6PKgXMxYNQ==\":2,\"PCMNyHJhAHc=\":\"a\",\"WotbzttiQrk=\":\"728x90\","
                + "\"mUhKFwAlzVbYmJ8/n9pdKA==\":false,\"/pPLi2RI2Bg=\":5}"));
        // The second load carries one key only, so every value the first set but the second omits
        // must survive.
        placement.load(app, json("{\"PCMNyHJhAHc=\":\"b\"}"));
        assertEquals(2, placement.getAdType());
        assertEquals("b", placement.getAdId());
        assertEquals("728x90", placement.getSize());
        assertFalse(placement.isEnabled());
        assertEquals(5, placement.getDelay());

        RewardConfig reward = new RewardConfig();
        reward.load(app, json("{\"juC9SijFQjJbXT6JxjCHmA==\":true,\"JTOo1Zbzum8=\":[{\"InMzFKQNt8/X6PKgXMxYNQ==\":1}]}"));
        // An empty object changes nothing: enabled and the one ad config from the first load
        // remain.
        reward.load(app, json("{}"));
        assertTrue(reward.isEnabled());
        assertEquals(1, reward.getAdConfigs().size());
        assertEquals(1, reward.getAdConfigs().get(0).getAdType());
    }
}

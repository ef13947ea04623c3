/*
 * Drives the phone boost flow end to end in Robolectric. MainActivity's boost button opens
 * PhoneBoostActivity, which moves through scan, result, boost and loading fragments and finishes
 * by starting ResultActivity with the freed size. Two shadows make this run as it would on a
 * device: MemoryShadow supplies per-pid PSS, and RealSleepClock lets background threads really
 * sleep while the test advances the main looper in small steps. The tests also cover the
 * background save into the junk database, ParticleView's loop thread, notification actions, size
 * formatting, size scaling, sort order and the DAO's one-row-per-package rule. setUp resets the
 * singletons and statics these tests share.
 */
package com.selvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.hlist.view.HorizontalListView;
import org.dalvevan.PhoneBoostActivity;
import org.evlero.ResultActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.zendetor.ParticleView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import actions.dispatch.ActionService;
import flashlight.torch.led.R;
import ui.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhoneBoostTest.MemoryShadow.class, PhoneBoostTest.RealSleepClock.class})
public class PhoneBoostTest {

    /** The device's answer to getProcessMemoryInfo, which Robolectric leaves out: PSS per pid. */
    @Implements(ActivityManager.class)
    public static class MemoryShadow extends ShadowActivityManager {
        /**
         * PSS in KB keyed by pid. runningApps fills it, and every pid the code asks about must be
         * present, because otherPss is an int and the map returns an Integer.
         */
        static final Map<Integer, Integer> PSS_KB = new HashMap<>();

        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // Returns one MemoryInfo per requested pid, in the same order, so callers can match
            // results to pids by index.
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].otherPss = PSS_KB.get(pids[i]);
            }
            return infos;
        }
    }

    /** Background threads really wait in SystemClock.sleep, as on a device. */
    @Implements(SystemClock.class)
    public static class RealSleepClock extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            // Sleeping on the main thread only advances the paused clock, so the test keeps
            // control of time there. Any other thread sleeps in real time, which is what lets
            // waitUntil wait for background work.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ShadowPausedSystemClock.sleep(millis);
            } else {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    // The interrupt flag is set again so the sleeping thread can still see that it
                    // was interrupted.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clearing the singleton gives each test a fresh JunkDbManager instead of the one built
        // for an earlier test.
        ReflectionHelpers.setStaticField(JunkDbManager.class, "instance", null);
        // PhoneBoostActivity keeps its item list and start time in static fields, so both are
        // reset before each test.
        PhoneBoostActivity.clearItems();
        PhoneBoostActivity.startTime = 0;
        // Drops the PSS values of the previous test's pids.
        MemoryShadow.PSS_KB.clear();
        // Frames come only as the test moves the clock, so each screen can be looked at in turn.
        ShadowChoreographer.setPaused(true);
    }

    /** Running processes as the device reports them (pid, process), each package installed. */
    private void runningApps(Object... pidNameLabelPssKb) {
        // Arguments come in groups of four: pid, process name, app label or null, and PSS in KB. A
        // null label leaves the package uninstalled, as is done below for system UI and for this
        // app itself.
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        for (int i = 0; i < pidNameLabelPssKb.length; i += 4) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.pid = (Integer) pidNameLabelPssKb[i];
            info.process = (String) pidNameLabelPssKb[i + 1];
            services.add(info);
            MemoryShadow.PSS_KB.put(info.pid, (Integer) pidNameLabelPssKb[i + 3]);
            if (pidNameLabelPssKb[i + 2] != null) {
                PackageInfo pkg = new PackageInfo();
                // The package name is the process name, so the scan can look up each running
                // process's label through the package manager.
                pkg.packageName = info.process;
                pkg.applicationInfo = new android.content.pm.ApplicationInfo();
                pkg.applicationInfo.packageName = info.process;
                pkg.applicationInfo.nonLocalizedLabel = (String) pidNameLabelPssKb[i + 2];
                shadowOf(app.getPackageManager()).installPackage(pkg);
            }
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
    }

    /** Moves the main thread's clock on in 50 ms steps while background work runs in real time. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is 30 seconds of real time. Each pass advances the main looper by 50 ms of
        // virtual time, then sleeps 2 ms so background threads can make progress. If the condition
        // never holds, the final assert fails the test.
        long end = System.nanoTime() + 30_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Fragment shown(PhoneBoostActivity activity) {
        // The fragment in the container is the step of the boost flow the activity is currently
        // showing.
        return activity.getSupportFragmentManager().findFragmentById(IdRes.fragmentContainer);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void boostListsOtherAppsTogglesAndEndsOnTheResultWithTheFreedSize() throws Exception {
        // Only Alpha and Beta carry labels, so only those two are installed and expected in the
        // result list; the other two pids have no installed package.
        runningApps(101, "com.example.alpha", "Alpha", 30000,
                102, "com.example.beta", "Beta", 10000,
                103, "com.android.systemui", null, 50000,
                104, app.getPackageName(), null, 50000);
        // An earlier record of 1000 bytes for Alpha shows that a boost adds to the stored size
        // rather than replacing it.
        AppJunkRecord earlier = new AppJunkRecord();
        earlier.setPackageName("com.example.alpha");
        earlier.setJunkSize(1000);
        JunkDbManager.getInstance(app).getDao().saveAll(Arrays.asList(earlier));

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.boost_button).performClick();
        final PhoneBoostActivity activity = Robolectric.buildActivity(PhoneBoostActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(shown(activity) instanceof AppScanFragment);

        // Alpha 30000 KB and Beta 10000 KB: a 39 MiB total, so each size is doubled.
        waitUntil(() -> shown(activity) instanceof ResultFragment
                && ((ResultFragment) shown(activity)).recyclerView.getChildCount() == 2);
        ResultFragment result = (ResultFragment) shown(activity);
        // The total is 30000 + 10000 = 40000 KB, about 39.06 MiB, which takes factor 2.0. That is
        // 81,920,000 bytes, and 81,920,000 / 1,048,576 = 78.125, shown as "78.1".
        assertEquals("78.1", text(result, R.id.idPrimaryText));
        assertEquals("MB", text(result, R.id.idSecondaryText));
        RecyclerView list = result.recyclerView;
        AppViewHolder alpha = (AppViewHolder) list.findViewHolderForAdapterPosition(0);
        AppViewHolder beta = (AppViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Alpha", alpha.nameText.getText().toString());
        // Alpha is 30000 × 1024 × 2 = 61,440,000 bytes, which is 58.59 MiB, shown as "58.6MB".
        // Beta works out the same way: 20,480,000 bytes is 19.53 MiB, shown as "19.5MB".
        assertEquals("58.6MB", alpha.sizeText.getText().toString());
        assertEquals("Beta", beta.nameText.getText().toString());
        assertEquals("19.5MB", beta.sizeText.getText().toString());
        // Every listed app starts out selected.
        assertEquals(R.drawable.check_on, shadowOf(alpha.actionButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.check_on, shadowOf(beta.actionButton.getDrawable()).getCreatedFromResId());

        beta.actionButton.performClick();
        // Deselecting Beta takes its size out of the header total, leaving only Alpha's 58.6.
        assertEquals("58.6", text(result, R.id.idPrimaryText));

        // The flow moves on by itself: boost screen, then loading, then the activity finishes.
        waitUntil(() -> shown(activity) instanceof BoostFragment);
        waitUntil(() -> shown(activity) instanceof LoadingFragment);
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries Alpha's scaled size only, because Beta was deselected.
        assertEquals("58.6MB freed", next.getStringExtra("resultSize"));

        ResultActivity resultActivity = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        assertEquals("58.6MB freed", ((TextView) resultActivity.findViewById(IdRes.resultText)).getText().toString());
        assertEquals(R.drawable.result_done,
                shadowOf(((ImageView) resultActivity.findViewById(IdRes.resultIcon)).getDrawable()).getCreatedFromResId());

        // The freed size is added to what the database held for the package.
        AppJunkDao dao = JunkDbManager.getInstance(app).getDao();
        // Alpha's stored 1000 bytes plus the 61,440,000 freed. The save runs in the background, so
        // this waits for it. Beta was not selected and gets no row.
        waitUntil(() -> dao.findByPackage("com.example.alpha").getJunkSize() == 1000 + 61440000L);
        assertNull(dao.findByPackage("com.example.beta"));
    }

    @Test
    public void savingGoesOnWhenTheBoostScreenIsLeft() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // Twenty selected items give the save loop enough work that the fragment can be removed
        // while it is still running.
        BoostFragment boost = new BoostFragment();
        for (int i = 0; i < 20; i++) {
            PackageJunkItem item = new PackageJunkItem(app, "App", "com.example.app" + i);
            item.setSelected(true);
            boost.junkItems.add(item);
        }
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, boost).commitNow();
        boost.saveJunkInBackground();
        // Once the name text is non-empty, saving has started.
        waitUntil(() -> boost.itemNameText.getText().length() > 0);
        host.getSupportFragmentManager().beginTransaction().remove(boost).commitNow();
        // The last of the twenty items still reaches the database after the fragment is gone.
        waitUntil(() -> JunkDbManager.getInstance(app).getDao().findByPackage("com.example.app19") != null);
    }

    @Test
    public void aRestartLeavesOneParticleLoopAndParticlesHeadForTheTarget() throws Exception {
        final Set<Thread> loops = ConcurrentHashMap.newKeySet();
        // Every thread that calls postInvalidate is recorded, which shows how many drawing loops
        // are running.
        final ParticleView view = new ParticleView(app) {
            @Override
            public void postInvalidate() {
                loops.add(Thread.currentThread());
            }
        };
        // Bounds wider than they are high still leave the loop running.
        view.setBoundsAndTarget(new RectF(0, 0, 100, 2), new PointF(1000, 1000));
        // The second restart comes while the first loop is running. After a 200 ms settle, the set
        // is cleared, and during the next 200 ms exactly one thread may still be posting.
        view.restart();
        Thread.sleep(100);
        view.restart();
        Thread.sleep(200);
        loops.clear();
        Thread.sleep(200);
        assertEquals(1, loops.size());

        view.clearParticles();
        view.setBoundsAndTarget(new RectF(0, 0, 100, 100), new PointF(1000, 1000));
        view.restart();
        // With the target at (1000, 1000), the first particle must end up moving past x = 100, the
        // right edge of the bounds. clearParticles afterwards stops the view's work before the
        // test ends.
        waitUntil(() -> !view.particles.isEmpty() && view.particles.get(0).x > 100);
        view.clearParticles();
    }

    @Test
    public void boostWithin210sIsCachedAndNothingSelectedSkipsTheBoostScreen() throws Exception {
        runningApps(101, "com.example.alpha", "Alpha", 30000);

        // Nothing selected: the result list goes straight on to the loading screen.
        final PhoneBoostActivity first = Robolectric.buildActivity(PhoneBoostActivity.class).setup().get();
        waitUntil(() -> shown(first) instanceof ResultFragment
                && ((ResultFragment) shown(first)).recyclerView.getChildCount() == 1);
        ((AppViewHolder) ((ResultFragment) shown(first)).recyclerView.findViewHolderForAdapterPosition(0))
                .actionButton.performClick();
        waitUntil(() -> !(shown(first) instanceof ResultFragment));
        assertTrue(shown(first) instanceof LoadingFragment);
        waitUntil(first::isFinishing);
        // With nothing freed, ResultActivity is started without a resultSize extra.
        assertFalse(shadowOf(first).getNextStartedActivity().hasExtra("resultSize"));

        // A result with a size just shown makes the next boost reuse it: scan, then loading.
        Intent withSize = new Intent(app, ResultActivity.class).putExtra("resultSize", "1MB freed");
        // Showing a result that carries a size is what makes the next scan reuse the earlier one.
        Robolectric.buildActivity(ResultActivity.class, withSize).setup();
        final PhoneBoostActivity second = Robolectric.buildActivity(PhoneBoostActivity.class).setup().get();
        // A cached scan skips the result and boost screens and goes straight to loading.
        assertTrue(((AppScanFragment) shown(second)).isCached());
        waitUntil(() -> !(shown(second) instanceof AppScanFragment));
        assertTrue(shown(second) instanceof LoadingFragment);
        waitUntil(second::isFinishing);
    }

    @Test
    public void resultWithoutASizeShowsAlreadyOptimizedAndItsAd() {
        // Started with no extras, so no resultSize is given.
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.already_optimized),
                ((TextView) activity.findViewById(IdRes.resultText)).getText().toString());
        assertEquals(R.drawable.result_optimized,
                shadowOf(((ImageView) activity.findViewById(IdRes.resultIcon)).getDrawable()).getCreatedFromResId());
        // The boost time preference stays unset when nothing was freed.
        assertEquals(0, PrefUtils.getLong(app, "phone_boost_time", 0));
        // The content container holds a single child, the ad named in the test.
        assertEquals(1, ((ViewGroup) activity.findViewById(IdRes.contentContainer)).getChildCount());

        activity.findViewById(IdRes.closeButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationActionsOpenTheBoostAndTheSkins() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // MainActivity posts a notification whose first action opens the boost and whose second
        // opens the skins.
        Notification.Action[] actions = shadowOf(manager).getAllNotifications().get(0).actions;

        ActionService clean = Robolectric.buildService(ActionService.class,
                shadowOf(actions[0].actionIntent).getSavedIntent()).create().startCommand(0, 1).get();
        assertEquals(PhoneBoostActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The service starts the boost screen and then stops itself.
        assertTrue(shadowOf(clean).isStoppedBySelf());

        Robolectric.buildService(ActionService.class,
                shadowOf(actions[1].actionIntent).getSavedIntent()).create().startCommand(0, 2);
        Intent skin = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), skin.getComponent().getClassName());
        // The skin action reopens MainActivity with the showskin action rather than starting a new
        // kind of screen.
        assertEquals("flashlight.torch.led.showskin", skin.getAction());

        // The screen that this tap creates anew shows the skin popup with its skins.
        Robolectric.buildActivity(MainActivity.class, skin).setup();
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's list adapter holds the six skins.
        assertEquals(6, ((HorizontalListView) popup.getContentView().findViewById(R.id.lo)).adapter.getCount());
    }

    @Test
    public void fileSizeUnits() {
        // Below 1024 bytes a size is shown in B without decimals.
        assertEquals(Arrays.asList("1023", "B"), Arrays.asList(FileSizeFormatter.formatSizeParts(1023)));
        assertEquals(Arrays.asList("1.5", "KB"), Arrays.asList(FileSizeFormatter.formatSizeParts(1536)));
        // Just under 1 MiB would round to "1024KB": it is shown in the next unit.
        assertEquals(Arrays.asList("1", "MB"), Arrays.asList(FileSizeFormatter.formatSizeParts((1L << 20) - 1)));
        // 2500 MiB / 1024 = 2.44 GiB, shown to one decimal as "2.4" GB.
        assertEquals(Arrays.asList("2.4", "GB"), Arrays.asList(FileSizeFormatter.formatSizeParts(2500L << 20)));
        assertEquals("1.5KB", FileSizeFormatter.formatSize(1536));
    }

    @Test
    public void scanScalesSizesByTheTotal() {
        // The override returns the package name as the label, so no installed package is needed
        // for the scan.
        AppScanFragment fragment = new AppScanFragment() {
            @Override
            String getAppLabel(String packageName) {
                return packageName;
            }
        };
        // Total in KB -> factor: up to 10 MiB 3.0, up to 50 MiB 2.0, up to 200 MiB 1.5, above 1.2.
        int[] totalsKb = {10240, 10241, 51200, 51201, 204800, 204801};
        float[] factors = {3.0F, 2.0F, 2.0F, 1.5F, 1.5F, 1.2F};
        for (int i = 0; i < totalsKb.length; i++) {
            // runningApps replaces the service list on each pass, so every scan sees one process
            // holding the whole total.
            runningApps(201, "com.example.one", null, totalsKb[i]);
            new ScanTask(fragment, app).doInBackground();
            PackageJunkItem item = fragment.getResults().get(0);
            // rawSize is PSS in bytes, e.g. 10240 KB gives 10,485,760.
            assertEquals(totalsKb[i] * 1024, item.rawSize);
            // The scaled size is the factor times rawSize, cut off to a long.
            assertEquals((long) (factors[i] * item.rawSize), item.getScaledSize());
        }
    }

    private static PackageJunkItem item(String name, int size, boolean selected) {
        PackageJunkItem item = new PackageJunkItem(RuntimeEnvironment.getApplication(), name, name);
        item.rawSize = size;
        item.setSelected(selected);
        return item;
    }

    @Test
    public void selectedAppsComeFirstThenLargestFirst() {
        List<PackageJunkItem> items = new ArrayList<>(Arrays.asList(item("a", 10, false), item("b", 5, true),
                item("c", 30, false), item("d", 20, true), item("e", 20, true)));
        // Selected items come before unselected ones, and larger sizes come first within each
        // group. d and e are both selected with size 20 and keep their input order, because
        // List.sort is stable. That gives d, e, b, c, a.
        items.sort(new AppSizeComparator(null));
        List<String> order = new ArrayList<>();
        for (PackageJunkItem item : items) {
            order.add(item.appName);
        }
        assertEquals(Arrays.asList("d", "e", "b", "c", "a"), order);
    }

    @Test
    public void daoKeepsOneRowPerPackageAndReplacesItsSize() {
        AppJunkDao dao = JunkDbManager.getInstance(app).getDao();
        AppJunkRecord record = new AppJunkRecord();
        record.setPackageName("com.example.alpha");
        record.setJunkSize(300);
        dao.saveAll(Arrays.asList(record));
        record.setJunkSize(500);
        // Saving the same package again overwrites its size instead of adding a second row.
        dao.saveAll(Arrays.asList(record));

        assertEquals(1, dao.queryBy("pkg_name", "com.example.alpha").size());
        assertEquals(500, dao.findByPackage("com.example.alpha").getJunkSize());
        // An empty package name finds no row.
        assertNull(dao.findByPackage(""));
    }
}

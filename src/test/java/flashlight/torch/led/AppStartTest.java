/*
 * Checks App start-up: that the crash handler is installed and the config loader's result is
 * logged, both when the assets can be read and when they cannot. It also checks that an uncaught
 * exception on a background thread reaches ErrorReporter instead of failing the test.
 */
package flashlight.torch.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.selvarel.AdManager;
import com.selvarel.AdRequestBuilder;
import com.selvarel.CrashHandler;
import com.selvarel.ErrorReporter;
import com.selvarel.SimpleAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Matches log messages under the FirebaseAnalytics tag that begin with the event name and a
     * space, so a name is not matched by a longer one it is a prefix of.
     */
    static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.startsWith(event + " ")) return true;
        }
        return false;
    }

    @Test
    public void appStartsWithTheConfigLoaded() {
        // Robolectric has created App from the manifest, as a device would.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertTrue(logged("Loader_Load_Success"));
        assertTrue(logged("XappSdk_Init"));
        assertFalse(logged("Loader_Load_Failed"));
        final boolean[] failed = {false};
        // With the config loaded, showing the "backPress" ad must not report failure during this
        // call.
        AdManager.getInstance(RuntimeEnvironment.getApplication()).showAd("backPress",
                new AdRequestBuilder().setListener(new SimpleAdListener() {
                    @Override
                    public void onAdFailed(int errorCode, String msg) {
                        failed[0] = true;
                    }
                }).build());
        assertFalse(failed[0]);
    }

    @Test
    public void appStartsWithTheConfigUnreadable() {
        Context noAssets = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                // An AssetManager built with no assets makes the config unreadable.
                return ReflectionHelpers.callConstructor(AssetManager.class);
            }
        };
        App app = new App();
        // attachBaseContext is protected, so it is called by reflection to give the App the
        // context without assets before onCreate.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ClassParameter.from(Context.class, noAssets));
        // The log is cleared so the checks below see only this start.
        ShadowLog.clear();
        app.onCreate();
        assertTrue(logged("Loader_Load_Failed"));
        assertFalse(logged("Loader_Load_Success"));
        // onCreate registers this App as the instance even when loading the config failed.
        assertEquals(app, App.getInstance());
    }

    @Test
    public void crashOnABackgroundThreadIsReportedAndTheProcessGoesOn() throws Exception {
        final RuntimeException crash = new RuntimeException("background crash");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                throw crash;
            }
        });
        thread.start();
        // join() waits until the thread has died and its uncaught exception has been handled, so
        // the check can run right after.
        thread.join();
        assertTrue(ErrorReporter.reports.contains(crash));
    }
}

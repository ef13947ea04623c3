/*
 * Sets up the application process at startup. onCreate records the start time, initializes storage
 * paths, installs a default uncaught-exception handler, then runs ads and app-context setup in
 * initSdks before handing control to Loader with an AppLoadListener; each step's duration is
 * logged under TAG. A static instance is published for getInstance, and runLoader lets outside
 * code invoke the private initLoader, which catches Exceptions and Errors separately and reports
 * them to analytics and ErrorReporter instead of letting them propagate.
 */
package flashlight.torch.led;

import android.util.Log;

import com.selvarel.AdConfigBuilder;
import com.selvarel.AdController;
import com.selvarel.AdsInitializer;
import com.selvarel.AnalyticsManager;
import com.selvarel.AppContext;
import com.selvarel.AppLoadListener;
import android.app.Application;
import com.selvarel.CrashHandler;
import com.selvarel.ErrorReporter;
import com.selvarel.Loader;
import com.selvarel.SdkInitializer;
import com.selvarel.StoragePaths;

import net.hr.ClassPreloader;

import ui.home.MainActivity;

public class App extends Application {


    private static App instance;
    public static long startTime;

    /**
     * Captured from the thread that constructs this object; isMainThread compares against this id.
     */
    final long mainThreadId = Thread.currentThread().getId();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other work so that later timings can be measured from process start.
        startTime = System.currentTimeMillis();
        this.instance = this;

        long t = System.currentTimeMillis();
        StoragePaths.init(this);
        Log.d(TAG, "dir use : " + (System.currentTimeMillis() - t));
        // Installed before SDK and loader setup, so an uncaught failure in those later steps
        // reaches CrashHandler.
        installExceptionHandler();

        long start = System.currentTimeMillis();
        initSdks();
        Log.d(TAG, "newSdk use : " + (System.currentTimeMillis() - start));

        try {

            Log.d(TAG, "Loader start");
            long startLoad = System.currentTimeMillis();
            // Catching Throwable keeps a failing loader from aborting onCreate; the failure goes
            // to analytics as "Loader_Load_Error", to ErrorReporter, and to the log.
            Loader.load(getBaseContext(), new AppLoadListener(this));
            Log.d(TAG, "load use : " + (System.currentTimeMillis() - startLoad));
        } catch (Throwable ex) {
            AnalyticsManager.getInstance(instance).logEvent("Loader_Load_Error",
                    ex.getMessage());
            ErrorReporter.report(ex);
            Log.e(TAG, "cfg error : " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    private static final String TAG = "MyApplication";

    public static void installExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    public static void runLoader(App app) {
        app.initLoader();
    }

    public static App getInstance() {
        return instance;
    }

    private void initLoader() {
        try {
            AnalyticsManager.getInstance(this).logEvent("XappSdk_Init", "");
            SdkInitializer.init(this);

        } catch (final Exception e) {
            AnalyticsManager.getInstance(App.getInstance()).logEvent("Loader_Load_Error",
                    e.getMessage());
            ErrorReporter.report(e);
            Log.e(TAG, "xapp init error : " + e.getMessage());
            e.printStackTrace();
        } catch (final Error e) {
            AnalyticsManager.getInstance(App.getInstance()).logEvent("Loader_Load_UnError",
                    e.getMessage());
            ErrorReporter.report(e);
            Log.e(TAG, "xapp init error : " + e.getMessage());
            e.printStackTrace();
        }
        Log.d(TAG, "classLoader finish");
    }

    private void initSdks() {
        long start = System.currentTimeMillis();
        // MainActivity is preloaded before the ad SDKs start; the time is logged under the
        // "startActivity" label.
        ClassPreloader.preload(MainActivity.class);
        Log.d(TAG, "startActivity use : " + (System.currentTimeMillis() - start));

        start = System.currentTimeMillis();

        // The ads SDK gets its app id, key, channel and notification animation file name from a
        // config built in one chained call.
        AdsInitializer.init(this, new AdConfigBuilder().setAppId("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY").setChannel("play.google.com").setNotificationAnim("noti_anim.gif")
                .build());
        Log.d(TAG, "inplatSdk use : " + (System.currentTimeMillis() - start));

        start = System.currentTimeMillis();
        AdController.getInstance().init(this);
        Log.d(TAG, "AdUtil use : " + (System.currentTimeMillis() - start));

        start = System.currentTimeMillis();
        AppContext.getInstance().init(this);
        // AppContext is initialized first, then given MainActivity and a drawable to use.
        AppContext.getInstance().setActivity(MainActivity.class, R.drawable.ea);
        Log.d(TAG, "FlashlightSdk use : " + (System.currentTimeMillis() - start));
    }

    public static App getInstanceOrNew() {
        if (null != instance) {
            return instance;
        }
        // If no instance has been published yet, the returned App is a fresh object whose onCreate
        // has not run.
        return new App();
    }

    public boolean isMainThread(Thread thread) {
        // A null thread yields false rather than throwing.
        return thread != null && thread.getId() == mainThreadId;
    }
}

/*
 * Hosts the main flashlight screen. onCreate sets up a title-less full-screen window, requests two
 * ads up front, scales the layout from a 720 by 1280 reference and attaches a FlashlightFragment
 * and a bottom banner. New intents are forwarded to that fragment, and lifecycle callbacks report
 * to EventTracker and AnalyticsManager. Leaving by back press needs a second press within two
 * seconds.
 */
package ui.home;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.selvarel.AdController;
import com.selvarel.AdManager;
import com.selvarel.AdRequestBuilder;
import com.selvarel.AnalyticsManager;
import com.selvarel.BannerHelper;
import com.selvarel.EventTracker;
import com.selvarel.FlashlightFragment;
import com.selvarel.ScreenUtil;
import com.selvarel.UiHelper;

import flashlight.torch.led.App;
import flashlight.torch.led.R;

public class MainActivity extends Activity {
    private static final String TAG = MainActivity.class.getSimpleName();

    private long lastBackPressTime = 0;
    FragmentManager fragmentManager;
    FlashlightFragment contentFragment;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the window, so this
        // call comes before super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        AnalyticsManager.getInstance(this).logEvent("PageShow", "");
        AdManager.getInstance(this).showAd(
                "skinUnlock",
                new AdRequestBuilder().build());
        AdManager.getInstance(this).showAd(
                "cleanResult",
                new AdRequestBuilder().build());
        UiHelper.getInstance().setFullScreen(this, true);
        fragmentManager = getFragmentManager();
        // initScreen runs before the layout is inflated, and adjustLayout runs after it, so the
        // views exist when they are adjusted.
        ScreenUtil.initScreen(this, false, 720, 1280);
        setContentView(R.layout.a5);
        ScreenUtil.adjustLayout(this);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A recreated activity keeps the fragment that the framework restored; otherwise a new one
        // is added.
        contentFragment = (FlashlightFragment) fragmentManager.findFragmentById(R.id.i);
        if (contentFragment == null) {
            contentFragment = new FlashlightFragment();
            fragmentTransaction.add(R.id.i, contentFragment);
        }
        // The transaction is committed even when it is empty, that is, when the restored fragment
        // was reused.
        fragmentTransaction.commit();
        ViewGroup bannerContainer = findViewById(R.id.ed);
        AdController.getInstance().showBanner("mainBottom", bannerContainer);
        BannerHelper.init(getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always takes this branch. For example,
        // with a press at 10000 ms, a second press at 11500 ms (difference 1500) finishes the
        // activity, while one at 12500 ms (difference 2500) shows the toast again and resets the
        // timer.
        if(System.currentTimeMillis() - lastBackPressTime > 2000){
            Toast.makeText(getApplicationContext(),
                    getString(R.string.d1),
                    Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
            contentFragment.onFlashSessionIdle();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance(this).logEvent("PageDismiss", "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(contentFragment != null){
            contentFragment.onNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.getInstance(this).onActivityEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.getInstance(this).onActivityStart(this);
        // App.startTime is reported once and then set to 0, so later resumes skip this step. The
        // elapsed milliseconds are appended directly to the event name; for example, 850 ms gives
        // "ACT_MAIN_USE850".
        if(App.startTime > 0){
            Log.d(TAG, "main_use : " + (System.currentTimeMillis() - App.startTime));
            EventTracker.getInstance(this).logEvent("ACT_MAIN_USE" + (System.currentTimeMillis() - App.startTime));
            App.startTime = 0;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventTracker.getInstance(this).logEvent("ACT_START_" + this.getClass().getSimpleName());
    }

}

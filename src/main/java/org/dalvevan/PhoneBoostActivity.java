/*
 * Runs the phone boost screen as four fragments shown one at a time in a single container.
 * onCreate builds the scan, result, boost and loading fragments and wires each to a step object
 * that receives this activity. It then shows the scan fragment first. The static getters and
 * showFragmentOn let code holding the activity, such as those step objects, reach the fragments
 * and switch between them. The items list and startTime are static and public, so they belong to
 * the class rather than to any one activity instance.
 */
package org.dalvevan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.selvarel.AdManager;
import com.selvarel.AdRequestBuilder;
import com.selvarel.AnalyticsManager;
import com.selvarel.AppScanFragment;
import com.selvarel.LayoutResources;
import com.selvarel.BoostFragment;
import com.selvarel.CleanStep;
import com.selvarel.StringResources;
import com.selvarel.DrawableResources;
import com.selvarel.EmptyResultStep;
import com.selvarel.FinishStep;
import com.selvarel.IdRes;
import com.selvarel.JunkCheckStep;
import com.selvarel.LoadingFragment;
import com.selvarel.PackageJunkItem;
import com.selvarel.PrefUtils;
import com.selvarel.ResultFragment;
import com.selvarel.TrackedActivity;

import java.util.ArrayList;
import java.util.List;

public class PhoneBoostActivity extends TrackedActivity {

    /**
     * Shared by every instance for as long as the process lives, and emptied only by clearItems.
     */
    public static List<PackageJunkItem> items = new ArrayList<>();
    public static long startTime = 0;
    private AppScanFragment scanFragment;
    private ResultFragment resultFragment;
    private BoostFragment boostFragment;
    private LoadingFragment loadingFragment;

    /**
     * Must run after setContentView, because the toolbar is looked up in the inflated layout.
     * getSupportActionBar then reads the bar installed by setSupportActionBar just before it.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(IdRes.toolbar);
        toolbar.setTitle(StringResources.stringBoostTitle);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(DrawableResources.drawableNavBack);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


    public static void clearItems() {
        items.clear();
    }

    public static AppScanFragment getScanFragment(PhoneBoostActivity inst) {
        return inst.scanFragment;
    }

    /**
     * Logs a start event and requests the cleanResult ad before launching. FLAG_ACTIVITY_NEW_TASK
     * lets the launch work from a context that is not an activity, such as a service.
     */
    public static void start(Context context) {
        final AnalyticsManager analytics = AnalyticsManager.getInstance(context);
        analytics.logEvent("CLEAN_START", "");

        final AdManager adManager = AdManager.getInstance(context);
        adManager.showAd("cleanResult", new AdRequestBuilder().build());

        Intent starter = new Intent(context, PhoneBoostActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Lets code outside the class switch the visible fragment, with the same finishing check as
     * showFragment.
     */
    public static void showFragmentOn(PhoneBoostActivity inst, Fragment fragment) {
        inst.showFragment(fragment);
    }

    public static ResultFragment getResultFragment(PhoneBoostActivity inst) {
        return inst.resultFragment;
    }

    public static BoostFragment getBoostFragment(PhoneBoostActivity inst) {
        return inst.boostFragment;
    }

    public static LoadingFragment getLoadingFragment(PhoneBoostActivity inst) {
        return inst.loadingFragment;
    }

    /**
     * Each call uses replace, so whatever fragment is in the container is removed and only one
     * step is visible at a time.
     */
    private void showFragment(Fragment fragment) {
        // Skipped once the activity is finishing, so a late step callback does not commit into a
        // closing activity.
        if (isFinishing()) {
            return;
        }

        // commitAllowingStateLoss lets the switch go through even after state has been saved. The
        // cost is that the change can be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(IdRes.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly. Fragments are swapped with replace and never added to the
        // back stack, so there is nothing to pop.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.layoutPhoneBoost);

        final AnalyticsManager analytics = AnalyticsManager.getInstance(this);
        analytics.logEvent("PHONE_BOOST_START", "");

        initToolbar();

        // All four fragments are created up front, so any step callback or getter can reach any of
        // them.
        scanFragment = new AppScanFragment();
        resultFragment = new ResultFragment();
        boostFragment = new BoostFragment();
        loadingFragment = new LoadingFragment();

        scanFragment.setCallback(new EmptyResultStep(this));
        resultFragment.setCallback(new JunkCheckStep(this));
        boostFragment.setFinishListener(new CleanStep(this));
        loadingFragment.setCallback(new FinishStep(this));

        final long nowTime = System.currentTimeMillis();
        // ResultActivity writes this key when it shows a result size. A missing key reads as 0, so
        // a first run never counts as fresh.
        final long lastCleanTimeMs = PrefUtils.getLong(this, "phone_boost_time", 0);

        // A boost within the last 210 seconds counts as still fresh.
        if (nowTime - lastCleanTimeMs < 210000L) {
            // For example, a boost stored 200000 ms ago is under 210000, so the scan is flagged
            // cached. At 250000 ms the flag stays unset.
            scanFragment.setCached(true);
        }

        // Shown last, after its callback and cached flag are set.
        showFragment(scanFragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isSuccess = true;
        switch (item.getItemId()) {
            // The toolbar's up arrow takes the same path as back and closes the activity.
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                isSuccess = super.onOptionsItemSelected(item);
        }

        return isSuccess;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Tests MainActivity's screen and back handling. After setup, the content container holds a
 * FlashlightFragment with a visible torch button, and the banner container's first child is an
 * AdView. The first back press shows a toast, logs an interstitial event and keeps the activity
 * open; a second press 1.5 s later finishes it. Recreating the activity must leave exactly one
 * fragment, the one held in contentFragment.
 */
package ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvarel.FlashlightFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import flashlight.torch.led.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * True if any recorded analytics event has this name.
     */
    static boolean logged(String event) {
        for (Pair<String, Bundle> e : FirebaseAnalytics.events) {
            if (e.first.equals(event)) return true;
        }
        return false;
    }

    @Test
    public void opensTheScreenAndBannerAndBackTwiceExits() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.i) instanceof FlashlightFragment);
        assertTrue(((ViewGroup) activity.findViewById(R.id.i)).findViewById(R.id.torch_button).isShown());
        assertTrue(((ViewGroup) activity.findViewById(R.id.ed)).getChildAt(0) instanceof AdView);

        // Clears earlier events so the next check sees only what the back press logged.
        FirebaseAnalytics.events.clear();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.d1), ShadowToast.getTextOfLatestToast());
        assertTrue(logged("InterstitialAdHoldershowInterstitialAdOpened"));
        // The first press must not finish the activity.
        assertFalse(activity.isFinishing());

        // 1500 ms pass between the presses, and the second press still finishes the activity after
        // that gap.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenKeepsItsOneFlashlightFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // Exactly one fragment after recreate, and it is the same object as contentFragment, so no
        // second fragment was added beside it.
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.i) == activity.contentFragment);
    }
}

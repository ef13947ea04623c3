/*
 * Tests the strobe and screen-light controls on MainActivity together with the services they
 * start. The fields create CameraService, a ScreenFilterService controller and the activity for
 * each test. runServices hands each queued start to the screen-light controller, or to
 * CameraService.onStartCommand for any other class, and then lets 300 ms pass. touch sends a down,
 * a move and an up at a given horizontal offset, then runs the services. After each test the
 * camera is stopped and the services run once more.
 */
package ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selvarel.ArgbOverlayView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import camera.torch.CameraService;
import flashlight.torch.led.R;
import net.level.view.LevelView;
import screen.light.filter.ScreenFilterService;

@RunWith(RobolectricTestRunner.class)
public class StrobeScreenTest {

    Application app = RuntimeEnvironment.getApplication();
    /**
     * Field initializers run in declaration order, so the camera service and the screen-light
     * controller exist before setupActivity creates the activity.
     */
    CameraService camera = Robolectric.setupService(CameraService.class);
    ServiceController<ScreenFilterService> screenLight = Robolectric.buildService(ScreenFilterService.class).create();
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /** Hands the started intents to their services, as the system does, and lets 300 ms pass. */
    void runServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Any start not aimed at ScreenFilterService goes to CameraService, whatever class it
            // names.
            if (intent.getComponent().getClassName().equals(ScreenFilterService.class.getName())) {
                screenLight.withIntent(intent).startCommand(0, 1);
            } else {
                camera.onStartCommand(intent, 0, 1);
            }
        }
        // Each call advances 300 ms, which the blink timing checks count on.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    void touch(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 + dx, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300 + dx, 40, 0));
        runServices();
    }

    String flashMode() {
        // Reads the flash mode of the camera held in cameraRef, which shows whether the torch is
        // lit at this moment.
        return CameraService.cameraRef.get().getParameters().getFlashMode();
    }

    List<View> overlays() {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> found = new ArrayList<>();
        // Counts only ArgbOverlayView windows, so other window views do not affect the checks.
        for (View v : wm.getViews()) if (v instanceof ArgbOverlayView) found.add(v);
        return found;
    }

    @After
    public void stop() {
        CameraService.stop(app);
        // The stop arrives as a start intent, so runServices must hand it to the service.
        runServices();
    }

    @Test
    public void draggingTheLevelViewSetsTheTorchsBlink() {
        // Delivers the starts the activity queued during setup before the torch button is pressed.
        runServices();
        activity.findViewById(R.id.torch_button).performClick();
        runServices();
        LevelView level = activity.findViewById(R.id.level_view);
        int item = LevelView.getItemWidth(level);

        touch(level, -item);
        // A one-item leftward drag selects level 1.
        assertEquals(1, LevelView.getCurrentLevel(level));
        // Level 1 switches every 500 ms; 300 ms have passed.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        // Another 250 ms brings the total to 550 ms, past the 500 ms switch, so the flash is now
        // off.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());

        touch(level, item);
        // A one-item rightward drag goes back from level 1 to level 0.
        assertEquals(0, LevelView.getCurrentLevel(level));
        // Back past level 0 wraps to the last level.
        touch(level, item);
        assertEquals(9, LevelView.getCurrentLevel(level));
    }

    @Test
    public void screenLightButtonShowsTheOverlayAndATouchTakesItAway() {
        // Overlay permission is granted so the service can add the overlay at once.
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.screen_light_button).performClick();
        runServices();
        assertEquals(1, overlays().size());

        // A touch with no movement on the overlay is enough to remove it.
        touch(overlays().get(0), 0);
        assertEquals(0, overlays().size());
    }
}

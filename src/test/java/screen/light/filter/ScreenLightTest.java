/*
 * Tests the screen-light overlay. ScreenFilterService.setFilterEnabled starts the service, and
 * deliverStartedService passes that intent to this test's one controller, as the system would.
 * Without overlay permission, enabling shows nothing and opens the overlay-permission settings as
 * a new task. Once permission is granted, enabling adds one window view and opens nothing more,
 * and destroying the service removes the view.
 */
package screen.light.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ScreenLightTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One controller per test instance, so every delivered intent reaches the same service.
     */
    private final ServiceController<ScreenFilterService> service =
            Robolectric.buildService(ScreenFilterService.class).create();
    { shadowOf(app).clearStartedServices(); } // the app's start has started LogFilterService

    private List<View> windowViews() {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    /** Delivers the intent that the last setFilterEnabled started. */
    private void deliverStartedService() {
        // Takes the oldest queued start and checks that it is aimed at ScreenFilterService.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ScreenFilterService.class.getName(), intent.getComponent().getClassName());
        service.withIntent(intent).startCommand(0, 1);
    }

    @Test
    public void withoutThePermissionTheSettingsAreAskedForAndALaterTryShowsIt() {
        ShadowSettings.setCanDrawOverlays(false);
        ScreenFilterService.setFilterEnabled(app, true);
        deliverStartedService();
        assertTrue(windowViews().isEmpty());
        // Without permission the service opens the settings screen; it needs
        // FLAG_ACTIVITY_NEW_TASK because it starts an activity from outside an activity.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertTrue((asked.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Turning it off when it never showed does nothing.
        ScreenFilterService.setFilterEnabled(app, false);
        // Turning the filter off still queues a start, which must be delivered so the next one is
        // the enable call.
        deliverStartedService();

        ShadowSettings.setCanDrawOverlays(true);
        ScreenFilterService.setFilterEnabled(app, true);
        deliverStartedService();
        assertEquals(1, windowViews().size());
        // With permission granted, no settings screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Stopping the service with the light on takes the overlay away.
        service.destroy();
        assertTrue(windowViews().isEmpty());
    }
}

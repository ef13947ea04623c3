/*
 * Drives the torch through Robolectric from the main activity's button, the notification's content
 * intent and CameraService's static calls, checking the camera flash mode and the notification
 * text after each. Started-service intents are handed to one service instance by hand and the main
 * looper runs in simulated time, so each check follows runServices or an explicit idle.
 */
package camera.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import flashlight.torch.led.R;
import ui.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {

    Application app = RuntimeEnvironment.getApplication();
    CameraService service = Robolectric.setupService(CameraService.class);

    /**
     * Hands the intents started for CameraService to it, as the system does, and lets 300 ms pass
     * (the service switches the torch 200 ms later, and switching it off takes 50 ms more).
     */
    void runServices() {
        // Drains every queued start intent in the order started, so several calls since the last
        // run all arrive.
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) service.onStartCommand(intent, 0, 1);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    String flashMode() {
        // Throws if cameraRef is null, so call only while the service holds the camera.
        return CameraService.cameraRef.get().getParameters().getFlashMode();
    }

    Notification notification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The checks rely on the torch notification being the first one posted.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @After
    public void stop() {
        // Stopping after each test means the next one starts with the service stopped.
        CameraService.stop(app);
        runServices();
    }

    @Test
    public void buttonAndNotificationSwitchTheTorch() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Button button = main.get().findViewById(R.id.torch_button);
        runServices();
        button.performClick();
        runServices();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        assertEquals(app.getString(R.string.notify_torch_on), shadowOf(notification()).getContentText());
        button.performClick();
        runServices();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
        assertEquals(app.getString(R.string.notify_torch_off), shadowOf(notification()).getContentText());

        notification().contentIntent.send();
        runServices();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        // While the torch is lit the button shows torch_off, and torch_on once it is dark.
        assertEquals(app.getString(R.string.torch_off), button.getText());
        notification().contentIntent.send();
        runServices();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
        assertEquals(app.getString(R.string.torch_on), button.getText());

        // Tearing the activity down and running the service must leave cameraRef null.
        main.pause().stop().destroy();
        runServices();
        assertNull(CameraService.cameraRef);
    }

    @Test
    public void levelMakesTheTorchBlinkAndZeroKeepsItSteady() {
        CameraService.start(app);
        CameraService.setFlashEnabled(app, true);
        runServices();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        CameraService.setBrightness(app, 4);
        runServices();
        // Level 4 switches every 125 ms: dark at 125 ms, lit at 250, dark at 375, lit at 500.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        // runServices left the clock at 300 ms on that timeline; 100 ms more reaches 400, past the
        // dark switch at 375.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
        // At 500 ms the torch is lit again.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        CameraService.setBrightness(app, 0);
        runServices();
        // A full second spans eight level-4 switches, so a lit torch here shows blinking has
        // stopped rather than a lucky phase.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
    }
}

/*
 * Runs camera flashlight commands in a background service. Static helpers build an intent with an
 * action and extras and start the service, and onStart dispatches on that action. cameraRef is
 * shared static state: a weak reference to the camera opened by FlashlightController. Init opens
 * the camera only when the reference is absent or has been collected, and both uninit and
 * onDestroy clear it and release the controller. A toggle request switches the torch directly when
 * the configured activity is on top; otherwise it brings that activity forward and applies the
 * torch state 200 ms later through a posted runnable.
 */
package camera.torch;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.selvarel.AnalyticsManager;
import com.selvarel.AppContext;
import com.selvarel.FlashlightController;
import com.selvarel.FlashlightRunnable;
import com.selvarel.FlashLog;
import com.selvarel.MessageConstants;

import java.lang.ref.WeakReference;
import java.util.List;

public class CameraService extends Service {
    /**
     * A weak reference lets the Camera be garbage-collected once nothing else holds it strongly,
     * which is why init checks get() for null as well as the field itself.
     */
    public static WeakReference<Camera> cameraRef = null;
    /**
     * The Handler is created while the service is constructed, so runnables posted to it run on
     * that thread's looper.
     */
    Handler handler = new Handler();

    public static void start(Context context) {
        Intent intent = new Intent(context, CameraService.class);
        intent.setAction(MessageConstants.MESSAGE_INIT);
        context.startService(intent);
    }

    /**
     * The value arrives in onStart as the LEVEL extra and is passed to
     * FlashlightController.setDelay.
     */
    public static void setBrightness(Context context, int brightness){
        Intent intent = new Intent(context, CameraService.class);
        intent.setAction(MessageConstants.ACTION_SET_LEVEL);
        intent.putExtra(MessageConstants.LEVEL, brightness);
        context.startService(intent);
    }

    public static void setFlashEnabled(Context context, boolean isOn){
        Intent intent = new Intent(context, CameraService.class);
        intent.setAction(MessageConstants.ACTION_SET);
        intent.putExtra(MessageConstants.IS_ON, isOn);
        context.startService(intent);
    }

    /**
     * Compares the class name of the top activity in the first running task with clsName. A null
     * context or an empty name gives false. Since API 21, getRunningTasks only reports the
     * caller's own tasks.
     */
    private boolean isForeground(Context context, String clsName){
        boolean result = false;
        if(context != null && !TextUtils.isEmpty(clsName)){
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(1);
            result = task != null && task.size() > 0 && clsName.equals(task.get(0).topActivity.getClassName());
        }
        return result;
    }

    /**
     * This does not stop the service; it sends the uninit action, so the camera is released while
     * the service keeps running.
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, CameraService.class);
        intent.setAction(MessageConstants.MESSAGE_UNINIT);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FlashLog.debug("CameraService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the uninit cleanup, so the camera is released even if no uninit request ever
        // arrived.
        if (cameraRef != null) {
            cameraRef.clear();
            cameraRef = null;
        }

        FlashlightController.getInstance().release();
        FlashLog.debug("CameraService onDestroy");
    }

    @Override
    public void onStart(Intent intent, int startid) {
        super.onStart(intent, startid);
        if (intent != null) {
            String action = intent.getAction();
            if(action != null && !action.isEmpty()){
                FlashLog.debug("CameraService onStart action=" + action);
                if (action.equals(MessageConstants.MESSAGE_INIT)) {
                    // Repeated init requests do nothing while the opened camera is still
                    // reachable.
                    if (cameraRef == null || cameraRef.get() == null) {
                        cameraRef = new WeakReference<>(
                                FlashlightController.getInstance().openCamera(getApplicationContext()));
                    }
                } else if (action.equals(MessageConstants.MESSAGE_UNINIT)) {
                    if (cameraRef != null) {
                        cameraRef.clear();
                        cameraRef = null;
                    }
                    FlashlightController.getInstance().release();
                } else if (action.equals(MessageConstants.ACTION_SET)) {
                    AnalyticsManager.getInstance(this).logAllEvent("ACT_SHOW_LIGHT", "");

                    boolean isForeground = isForeground(getApplicationContext(), AppContext.getInstance().getActivityName());
                    FlashLog.debug("MainActivity isForeground=" + isForeground);
                    boolean isOn = intent.getBooleanExtra(MessageConstants.IS_ON, false);
                    String fromType = intent.getStringExtra(MessageConstants.FROM_TYPE);
                    // Only requests tagged as coming from the notification announce the new state,
                    // as an ordered broadcast with no receiver permission, before the torch is
                    // switched.
                    if (fromType != null && fromType.equals(MessageConstants.FROM_TYPE_NOTIFY)) {
                        String toggleMessage = isOn ? MessageConstants.MESSAGE_ON : MessageConstants.MESSAGE_OFF;
                        Intent toggleIntent = new Intent(toggleMessage);
                        sendOrderedBroadcast(toggleIntent, null);
                    }
                    if (!isForeground) {
                        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
                        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // The component comes from AppContext's canonical name, while the
                        // foreground test uses its activity name, so the two values must name the
                        // same activity for the test to match.
                        ComponentName componentName = new ComponentName(getPackageName(), AppContext.getInstance().getCanonicalName());
                        mainIntent.setComponent(componentName);
                        // Together these flags reuse the app's existing task if there is one and
                        // move the activity to the front instead of stacking a new copy.
                        int flags = Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
                        mainIntent.setFlags(flags);
                        startActivity(mainIntent);
                        // The torch state is not set here; it is handed to FlashlightRunnable to
                        // run 200 ms later, after the activity launch has been requested.
                        handler.postDelayed(new FlashlightRunnable(this, isOn), 200l);
                    } else {
                        FlashlightController.getInstance().setTorch(isOn);
                    }
                }else if(action.equals(MessageConstants.ACTION_SET_LEVEL)){
                    // A missing LEVEL extra gives 0.
                    int delay = intent.getIntExtra(MessageConstants.LEVEL, 0);
                    FlashlightController.getInstance().setDelay(delay);
                }
            }
        }
    }
}

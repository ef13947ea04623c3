/*
 * Keeps a service alive that shows a full-screen overlay during incoming calls. Callers send it
 * intents whose action means show or hide, with the caller's number in "incoming_number"; onStart
 * records the number and calls showView or hideView. These toggle the showing flag immediately and
 * post a ShowViewTask or HideViewTask on the handler with a one-second delay. The tasks receive
 * the service and reach its window manager, layout parameters, view and numbers through the static
 * accessors. On API 26 and above, onCreate also makes the service a foreground service with a
 * minimal notification.
 */
package net.jalrirel.tv.phoneshow;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.selvarel.AppContext;
import com.selvarel.CallHelper;
import com.selvarel.HideViewTask;
import com.selvarel.PhoneLog;
import com.selvarel.PhoneShowView;
import com.selvarel.ScreenUtil;
import com.selvarel.ShowViewTask;

public class PhoneShowService extends Service {

    private WindowManager windowManager;
    private PhoneShowView view;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Created in the constructor, so it binds to the constructing thread's looper; the show and
     * hide tasks run there.
     */
    private Handler handler;

    private String incomingNumber;
    private String phoneNumber;
    /**
     * Guarded by the synchronized show and hide methods, so repeated requests of the same kind
     * post only one task.
     */
    private boolean showing = false;

    public PhoneShowService() {
        this.handler = new Handler();
    }

    public IBinder onBind(Intent intent) {
        return null;
    }


    public void onCreate() {
        this.windowManager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics metrics = new DisplayMetrics();
        this.windowManager.getDefaultDisplay().getMetrics(metrics);
        ScreenUtil.initScreen(this, false, 720, 1280);
        this.layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, 7274792, PixelFormat.RGBA_8888);
        // From API 26 on, overlay windows must use TYPE_APPLICATION_OVERLAY, so this replaces the
        // type given to the constructor.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        this.layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        this.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // With top-left gravity, the window's starting offset is set to the full screen width and
        // height.
        this.layoutParams.x = metrics.widthPixels;
        this.layoutParams.y = metrics.heightPixels;

        super.onCreate();

        // 处理8.0 sdk问题
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A foreground notification needs a channel and a small icon from 8.0 on.
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("phoneshow", getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_MIN));
            Notification notification = new Notification.Builder(this, "phoneshow").setSmallIcon(AppContext.getInstance().getIconRes()).build();
            // PhoneStateReceiver starts this service with startForegroundService on API 26 and
            // above, which requires this startForeground call.
            startForeground(12204, notification);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Posts a hide only if the view is marked as showing; the hide task clears the view field.
        hideView();
    }

    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (intent != null) {
            String action = intent.getAction();
            // An intent with no action, such as the plain start from PhoneStateReceiver, only
            // makes sure the service is running; unknown actions are also ignored.
            if ((action != null) && (!action.isEmpty())) {
                if (action.equals("com.sjb.phoneshowsdk.util.ConstInfo.MESSAGE_SHOW_PHONE_VIEW")) {
                    this.incomingNumber = intent.getStringExtra("incoming_number");
                    PhoneLog.log("phoneshow service receive show phone view: " + this.incomingNumber);
                    showView();
                } else if (action.equals("com.sjb.phoneshowsdk.util.ConstInfo.MESSAGE_HIDE_PHONE_VIEW")) {
                    this.incomingNumber = intent.getStringExtra("incoming_number");
                    PhoneLog.log("phoneshow service receive hide phone view: " + this.incomingNumber);
                    hideView();
                }
            }
        }
    }

    private synchronized void showView() {
        if (!this.showing) {
            this.showing = true;
            // Because both tasks use the same one-second delay and the handler runs them in
            // posting order, a hide requested right after a show runs after the show task.
            this.handler.postDelayed(new ShowViewTask(this), 1000);
        }
    }

    private synchronized void hideView() {
        if (this.showing) {
            this.showing = false;
            this.handler.postDelayed(new HideViewTask(this), 1000);
        }
    }

    /**
     * Answering a call only hides the overlay, by sending the hide action with the number.
     */
    public static void answerCall(Context context, String incomingNumber) {
        PhoneLog.log("phoneshow service answer_call ");
        Intent intent = new Intent(context, PhoneShowService.class);
        intent.setAction("com.sjb.phoneshowsdk.util.ConstInfo.MESSAGE_HIDE_PHONE_VIEW");
        intent.putExtra("incoming_number", incomingNumber);
        context.startService(intent);
    }

    /**
     * Like answerCall, but first calls CallHelper.release with the context.
     */
    public static void endCall(Context context, String incomingNumber) {
        PhoneLog.log("phoneshow service end_call ");
        CallHelper.release(context);
        Intent intent = new Intent(context, PhoneShowService.class);
        intent.setAction("com.sjb.phoneshowsdk.util.ConstInfo.MESSAGE_HIDE_PHONE_VIEW");
        intent.putExtra("incoming_number", incomingNumber);
        context.startService(intent);
    }

    /**
     * Maps the ringing flag to the show or hide action; the number is attached either way.
     */
    public static void notifyCallState(Context context, boolean ringing, String incomingNumber) {
        Intent intent = new Intent(context, PhoneShowService.class);
        String action;
        if (ringing) {
            action = "com.sjb.phoneshowsdk.util.ConstInfo.MESSAGE_SHOW_PHONE_VIEW";
        } else {
            action = "com.sjb.phoneshowsdk.util.ConstInfo.MESSAGE_HIDE_PHONE_VIEW";
        }
        intent.setAction(action);
        intent.putExtra("incoming_number", incomingNumber);
        context.startService(intent);
    }

    /**
     * These static accessors give other classes access to the private fields of a given service;
     * setView and setPhoneNumber return the value they store.
     */
    public static WindowManager getWindowManager(PhoneShowService service) {
        return service.windowManager;
    }

    public static PhoneShowView setView(PhoneShowService service, PhoneShowView view) {
        service.view = view;
        return view;
    }

    public static String getIncomingNumber(PhoneShowService service) {
        return service.incomingNumber;
    }

    public static String setPhoneNumber(PhoneShowService service, String phoneNumber) {
        service.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static PhoneShowView getView(PhoneShowService service) {
        return service.view;
    }

    public static WindowManager.LayoutParams getLayoutParams(PhoneShowService service) {
        return service.layoutParams;
    }

    public static String getPhoneNumber(PhoneShowService service) {
        return service.phoneNumber;
    }
}

/*
 * Receives start requests, logs an analytics event for each of two action strings, and then opens
 * either the boost screen or the main screen with the skin action before handing itself to
 * ServiceHelper.finish. Control arrives through onStartCommand, whose inherited behaviour forwards
 * to onStart, where the dispatch is done.
 */
package actions.dispatch;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.selvarel.AnalyticsManager;
import com.selvarel.ServiceHelper;

import org.dalvevan.PhoneBoostActivity;

import ui.home.MainActivity;

public class ActionService extends Service {
    private static final String TAG = ActionService.class.getSimpleName();
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startid) {
        super.onStart(intent, startid);
        Log.d(TAG, "onStart : " + startid);
        if (intent != null) {
            String act = intent.getAction();
            Log.d(TAG, "onStart act : " + act);
            // Only these two exact action strings lead to any work. Any other action is logged and
            // ignored.
            if (act.equals("flashlight.torch.led.showclean")) {
                AnalyticsManager.getInstance(this).logAllEvent("ACT_SHOW_CLEAN", "");
                PhoneBoostActivity.start(this);
                ServiceHelper.finish(this);
            } else if (act.equals("flashlight.torch.led.showskin")) {
                AnalyticsManager.getInstance(this).logAllEvent("ACT_SHOW_SKIN", "");
                Intent skinIntent = new Intent(this, MainActivity.class);
                skinIntent.setAction("flashlight.torch.led.showskin");
                // The activity is started from a Service context, which has no task of its own, so
                // it needs FLAG_ACTIVITY_NEW_TASK.
                skinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(skinIntent);
                ServiceHelper.finish(this);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        // The inherited implementation calls onStart with the same intent and start id, so onStart
        // is where every request is actually dispatched.
        return super.onStartCommand(intent, flags, startId);
    }
}

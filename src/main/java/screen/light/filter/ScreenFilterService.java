/*
 * Shows or hides a full-window colour overlay on request. setFilterEnabled sends an intent with a
 * boolean extra, and onStart then either shows the overlay through OverlayWindow or removes it.
 * The overlay view, its touch listener and the window helper are all set up once in onCreate, so
 * every later show reuses that one view. onDestroy removes the view and drops the reference.
 */
package screen.light.filter;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.selvarel.ArgbOverlayView;
import com.selvarel.ContextTouchListener;
import com.selvarel.FlashLog;
import com.selvarel.MessageConstants;
import com.selvarel.OverlayWindow;

public class ScreenFilterService extends Service {
    private OverlayWindow filterHelper = new OverlayWindow();
    private ArgbOverlayView overlay;

    public static void setFilterEnabled(Context context, boolean enable){
        Intent intent = new Intent(context, ScreenFilterService.class);
        intent.setAction(MessageConstants.MESSAGE_ENABLE_SCREEN_LIGHT);
        intent.putExtra("enable", enable);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // The view must exist before any start request is handled, because the first enable intent
        // passes it straight to show.
        overlay = new ArgbOverlayView(this, this);
        overlay.setOnTouchListener(new ContextTouchListener(this));
        filterHelper.init(getApplicationContext());
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The overlay is removed from the window on destroy, so it never outlives the service.
        filterHelper.remove();
        filterHelper.clearView();
        overlay = null;
    }

    @Override
    public void onStart(Intent intent, int startid) {
        super.onStart(intent, startid);
        if (intent != null) {
            String action = intent.getAction();
            if(action != null && !action.isEmpty()){
                FlashLog.debug("ScreenFilterService onStart action=" + action);
                if (action.equals(MessageConstants.MESSAGE_ENABLE_SCREEN_LIGHT)) {
                    // A missing extra reads as false, so such an intent removes the overlay.
                    boolean isOn = intent.getBooleanExtra("enable", false);
                    if(isOn){
                        filterHelper.show(overlay);
                    }else{
                        filterHelper.remove();
                    }
                }
            }
        }
    }

}

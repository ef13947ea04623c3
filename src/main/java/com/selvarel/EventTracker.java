/*
 * Singleton that turns activity and fragment starts and ends into PAGE_START_ and PAGE_END_ events
 * named after the class's simple name. Each event goes to AnalyticsManager, which logs it to
 * Firebase and TalkingData with attribution, and is also sent straight to TalkingData a second
 * time.
 */
package com.selvarel;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.util.Log;

import com.tendcloud.tenddata.TCAgent;

public class EventTracker {

    private Context context;
    private static EventTracker instance;
    private static final String TAG = EventTracker.class.getSimpleName();

    /**
     * Keeps the context as given, unlike AnalyticsManager, which keeps the application context.
     * The first caller's context stays for the singleton's whole life.
     */
    private EventTracker(Context context) {
        this.context = context;
    }

    public static EventTracker getInstance(Context context) {
        if(instance == null) instance = new EventTracker(context);
        return instance;
    }

    public void onActivityStart(Activity activity) {
        logEvent("PAGE_START_" + activity.getClass().getSimpleName());
    }

    public void onActivityEnd(Activity activity) {
        logEvent("PAGE_END_" + activity.getClass().getSimpleName());
    }

    public void onFragmentStart(Fragment fragment) {
        logEvent("PAGE_START_" + fragment.getClass().getSimpleName());
    }

    public void onFragmentEnd(Fragment fragment) {
        logEvent("PAGE_END_" + fragment.getClass().getSimpleName());
    }

    /**
     * Sends the event with an empty label.
     */
    public void logEvent(String event) {
        logEventWithLabel(event, "");
    }

    public void logEventWithLabel(String event, String label) {
        Log.d(TAG, "EVENT : " + event);
        AnalyticsManager.getInstance(context).logEvent(event, label);
        TCAgent.onEvent(context, event, label);
    }


}

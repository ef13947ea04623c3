/*
 * Base activity that reports its lifecycle to AnalyticsManager under a screen name. onStart and
 * onStop log activity start and stop events, and onResume and onPause start and end TalkingData
 * page timing. Each report runs after the super call.
 */
package com.selvarel;

import android.support.v7.app.AppCompatActivity;

public class TrackedActivity extends AppCompatActivity {

    /**
     * Subclasses may override this; start and end must report the same name for the page timing to
     * pair up.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsManager.getInstance(this).onActivityStart(getScreenName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsManager.getInstance(this).onActivityStop(getScreenName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsManager.getInstance(this).onPageEnd(getScreenName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.getInstance(this).onPageStart(getScreenName());
    }
}

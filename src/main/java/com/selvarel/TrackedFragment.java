/*
 * Base support fragment that reports its lifecycle to AnalyticsManager. onStart and onStop log
 * fragment events, while page start and end follow setUserVisibleHint, as pagers set it. created
 * and visible let a hint that arrives before onCreate be replayed there.
 */
package com.selvarel;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class TrackedFragment extends Fragment {

    public String getTrackingName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsManager.getInstance(getActivity()).onFragmentStart(getTrackingName());
    }

    @Override
    public void onStop() {
        super.onStop();
        AnalyticsManager.getInstance(getActivity()).onFragmentStop(getTrackingName());
    }

    /**
     * Stops setUserVisibleHint from sending page events before onCreate; onCreate replays the
     * stored visible value instead.
     */
    private boolean created = false;

    private boolean visible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (visible) {
            AnalyticsManager.getInstance(getActivity()).onPageStart(getTrackingName());
        }
        created = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the page only if it was still visible, which pairs it with a start from onCreate or
        // from a visible hint.
        if (visible) {
            AnalyticsManager.getInstance(getActivity()).onPageEnd(getTrackingName());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        if (created) {
            if (isVisibleToUser) {
                AnalyticsManager.getInstance(getActivity()).onPageStart(getTrackingName());
            } else {
                AnalyticsManager.getInstance(getActivity()).onPageEnd(getTrackingName());
            }
        }
    }
}

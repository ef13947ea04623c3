/*
 * Reports token refreshes to analytics. onTokenRefresh logs one event, reads a string from
 * FirebaseInstanceId's s(), and passes it to saveToken, which sends it as the value of a second
 * event.
 */
package org.di;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.selvarel.AnalyticsManager;

public class TokenService extends FirebaseInstanceIdService {

    /**
     * Nothing is stored here; the value only goes out as an analytics event.
     */
    private void saveToken(String refreshedToken) {
        final AnalyticsManager analytics = AnalyticsManager.getInstance(this);
        analytics.logEvent("FirebaseMsgReceiverToken", refreshedToken);
    }

    @Override
    public void onTokenRefresh() {

        final AnalyticsManager analytics = AnalyticsManager.getInstance(this);
        analytics.logEvent("FireMsgToken", "");
        String refreshedToken = FirebaseInstanceId.getInstance().s();

        Log.d("MyFirebaseIIDService", "Refreshed token: " + refreshedToken);


        saveToken(refreshedToken);
    }
}

/*
 * Receives messaging pushes and only records that one arrived, with a debug log and an analytics
 * event, without reading the message content.
 */
package org.melvirex.fn;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selvarel.AnalyticsManager;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FirebaseMsgService", "onMessageReceived");

        final AnalyticsManager analytics = AnalyticsManager.getInstance(this);
        analytics.logEvent("FireMsgReceiver", "");
    }
}

package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stands in for Firebase's RemoteMessage (firebase-messaging), which is not served here: a
 * message from Firebase Cloud Messaging, which keeps the extras it came with.
 */
public class RemoteMessage {
    final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}

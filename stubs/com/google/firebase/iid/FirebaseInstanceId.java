package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stands in for Firebase's FirebaseInstanceId (firebase-iid), which is not served here. Firebase's
 * servers, which issue the token, can't be reached: this one issues its own, once per instance.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * The token (getToken under its obfuscated name).
     */
    public String s() {
        return token;
    }
}

package com.google.firebase.iid;

/**
 * Stands in for Firebase's FirebaseInstanceId (firebase-iid), which is not served here. The token
 * comes from Firebase's servers, which can't be reached: it stays null, as the real one is before
 * the servers have issued a token.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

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
        return null;
    }
}

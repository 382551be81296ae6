package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics (nothing leaves the device): one instance for the app. */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}

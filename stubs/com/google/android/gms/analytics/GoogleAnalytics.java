/*
 * Only stores the dispatch period and the started activity, where Google Analytics uses them to
 * send hits.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Analytics (no hit leaves the device): makes trackers and keeps which activity
 * is being tracked.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    public int localDispatchPeriod;
    public Activity trackedActivity;

    public static GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity activity) {
        trackedActivity = activity;
    }

    public void reportActivityStop(Activity activity) {
        if (trackedActivity == activity) {
            trackedActivity = null;
        }
    }
}

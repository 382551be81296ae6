package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Google Analytics tracker (no hit leaves the device): keeps its parameters, the
 * tracking id ("&tid") and the screen name ("&cd") among them, and every hit sent with them.
 */
public class Tracker {
    public final List<Map<String, String>> hits = new ArrayList<>();
    public boolean exceptionReporting;
    public boolean advertisingIdCollection;
    public boolean autoActivityTracking;
    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public String get(String key) {
        return params.get(key);
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        hits.add(sent);
    }
}

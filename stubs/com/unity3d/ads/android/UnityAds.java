package com.unity3d.ads.android;

import android.app.Activity;

/**
 * Stand-in for Unity Ads (no ad network is reached): once initialised it can show, and show plays
 * one unskipped video in the current zone through the registered listener's callbacks.
 */
public class UnityAds {
    public static IUnityAdsListener listener;
    public static String zone;

    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static boolean setZone(String zoneId) {
        zone = zoneId;
        return true;
    }

    public static boolean canShow() {
        return listener != null;
    }

    public static boolean canShowAds() {
        return listener != null;
    }

    public static boolean show() {
        if (!canShow()) {
            return false;
        }
        // Callbacks run synchronously here; Unity Ads calls them later.
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted(zone, false);
        listener.onHide();
        return true;
    }
}

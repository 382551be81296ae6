package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's interstitial (no ad network is reached): loadAd loads at once and reports
 * onAdLoaded; show shows a loaded ad, which is dismissed at once and reports onAdClosed.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads synchronously; AdMob's reports onAdLoaded later, asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}

package com.unity3d.ads.android;

/** Stand-in for the Unity Ads listener: the callbacks of fetching and playing a video. */
public interface IUnityAdsListener {
    void onHide();

    void onShow();

    void onVideoStarted();

    void onVideoCompleted(String itemKey, boolean skipped);

    void onFetchCompleted();

    void onFetchFailed();
}

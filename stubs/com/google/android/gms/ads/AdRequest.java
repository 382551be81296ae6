package com.google.android.gms.ads;

/** Stand-in for an AdMob ad request: no ad network is reached, so it carries nothing. */
public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Stand-in for the Google Play games sign-in client (the sign-in service is not rebuilt here):
 * connect signs in at once, disconnect signs out.
 */
public class GoogleApiClient {
    private boolean connected;

    private GoogleApiClient() {
    }

    public void connect() {
        // Immediate; GoogleApiClient connects asynchronously.
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}

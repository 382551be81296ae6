/*
 * Keeps one Google API client in a static field, built from the activity in the constructor, and
 * ties its connection to the activity: onStart connects, onStop disconnects, and a RESULT_OK
 * result for RC_SIGN_IN connects again.
 */
package net.peldevo.cocos2dx.VKCC.GameCenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Game center helper: signs in while the activity is started, and again when its own sign-in
 * request comes back successfully.
 */
public class VKCCGameCenter {
    public static final int RC_SIGN_IN = 9001;
    private static Cocos2dxActivity activity;
    /**
     * Static, so each new instance replaces the client every caller sees; it is null until the
     * constructor runs.
     */
    public static GoogleApiClient apiClient;

    public VKCCGameCenter(Cocos2dxActivity activity) {
        Log.d("VKCCGameCenter", "new");
        VKCCGameCenter.activity = activity;
        apiClient = new GoogleApiClient.Builder(activity).build();
    }

    public void onStart() {
        apiClient.connect();
        Log.d("VKCCGameCenter", "onStart connected: " + apiClient.isConnected());
    }

    public void onStop() {
        Log.d("VKCCGameCenter", "onStop");
        apiClient.disconnect();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN && resultCode == Activity.RESULT_OK) {
            apiClient.connect();
        }
    }
}

/*
 * Reports whether Google Play services are available for the activity stored by the constructor,
 * logging the status code when they are not.
 */
package net.peldevo.cocos2dx.VKCC.PushKit;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.cocos2dx.lib.Cocos2dxActivity;

/** Push helper: push messages need Google Play services on the device. */
public class VKCCPushKit {
    private static Cocos2dxActivity activity;

    public VKCCPushKit(Cocos2dxActivity activity) {
        Log.d("VKCCPushKit", "new");
        VKCCPushKit.activity = activity;
    }

    public boolean checkPlayServices() {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        // Any code other than SUCCESS counts as missing; its "not available" log line is what
        // PartTimeHeroTest counts.
        if (result != ConnectionResult.SUCCESS) {
            Log.d("VKCCPushKit", "Google Play services not available: " + result);
            return false;
        }
        return true;
    }
}

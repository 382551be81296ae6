package net.peldevo.cocos2dx.VKCC.LocalPushKit;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/** Helper kit for the game's native code; the activity only creates it. */
public class VKCCLocalPushKit {
    private static Cocos2dxActivity activity;

    public VKCCLocalPushKit(Cocos2dxActivity activity) {
        Log.d("VKCCLocalPushKit", "new");
        // The activity is static, so the last instance created sets it for all.
        VKCCLocalPushKit.activity = activity;
    }
}

package net.peldevo.cocos2dx.VKCC.Utility;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/** Helper kit for the game's native code; the activity only creates it. */
public class VKCCUtility {
    private static Cocos2dxActivity activity;

    public VKCCUtility(Cocos2dxActivity activity) {
        Log.d("VKCCUtility", "new");
        // Static: the most recent constructor call decides the activity for all.
        VKCCUtility.activity = activity;
    }
}
